/*
 * Hosts two list tabs, sale and rent, for the listing type passed in under the "type" extra, and
 * switches between them when a tab is clicked. init first recovers any fragments kept from an
 * earlier instance by their tags, then selects the sale tab. Each tab click restyles both tab
 * labels and then calls setChoiceItem. setChoiceItem builds one transaction that hides whichever
 * fragments exist, then adds the chosen fragment on first use or shows it on later uses, so a
 * hidden fragment keeps its state.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.housegather;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

public class HouseGatherActivity extends BaseActivity {
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    /**
     * Values for the "type" extra; the value passed in is forwarded unchanged as each fragment's
     * first argument, where it picks gathered or local listings.
     */
    public static final String HOUSE_GATHER_TYPE = "1";
    public static final String HOUSE_LOCAL_TYPE = "2";
    private String mType;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // mType is handed to both fragments when they are first created, so it has to be set
        // before setChoiceItem creates one; it stays null if the extra is absent.
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_house_gather;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // After recreation the fragment manager already holds the fragments under "sale" and
        // "rent"; fetching them here keeps setChoiceItem from adding a second copy on top of the
        // restored ones.
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            mSaleHouseGatherFragment = (HouseGatherFragment) fragmentManager.findFragmentByTag("sale");
            mRentHouseGatherFragment = (HouseGatherFragment) fragmentManager.findFragmentByTag("rent");
        }
        setSecondHandChose();
        setChoiceItem(0);
    }

    /**
     * Null until their tab is first shown or until restored in init; setChoiceItem treats null as
     * not yet added.
     */
    private HouseGatherFragment mSaleHouseGatherFragment;
    private HouseGatherFragment mRentHouseGatherFragment;

    /**
     * 切换显示的Fragment：0 出售，1 出租
     *
     * @param index
     */
    private void setChoiceItem(int index) {

        int contentView = R.id.contentView;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 隐藏所有的Fragment
        hideFragment(transaction);
        // Example: a first tap on rent while sale is showing hides sale, adds a new rent fragment
        // tagged "rent", and commits both steps together. An index other than 0 or 1 only hides
        // everything.
        switch (index) {
            case 0:
                if (mSaleHouseGatherFragment == null) {
                    mSaleHouseGatherFragment = HouseGatherFragment.newInstance(mType,HouseGatherFragment.SALE_TYPE);
                    // This tag must stay identical to the one looked up in init, or restored
                    // fragments will not be found.
                    transaction.add(contentView, mSaleHouseGatherFragment, "sale");
                } else {
                    transaction.show(mSaleHouseGatherFragment);
                }
                break;


            case 1:
                if (mRentHouseGatherFragment == null) {
                    mRentHouseGatherFragment = HouseGatherFragment.newInstance(mType,HouseGatherFragment.RENT_TYPE);
                    transaction.add(contentView, mRentHouseGatherFragment, "rent");
                } else {
                    transaction.show(mRentHouseGatherFragment);
                }
                break;


        }
        transaction.commit();
    }

    /**
     * 隐藏所有的碎片Fragment
     *
     * @param transaction 事务
     */
    private void hideFragment(FragmentTransaction transaction) {
        // The null checks skip tabs that were never created; the hides are only queued in the
        // caller's transaction and take effect on its commit.
        if (mSaleHouseGatherFragment != null) {
            transaction.hide(mSaleHouseGatherFragment);
        }
        if (mRentHouseGatherFragment != null) {
            transaction.hide(mRentHouseGatherFragment);
        }

    }

    @OnClick({R.id.ll_top_back, R.id.tv_rent,  R.id.tv_sale, 2131296579})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top_back:
                finish();
                break;
            case R.id.tv_rent:
                setCommmunityChosed();
                setChoiceItem(1);
                break;
            case R.id.tv_sale:
                setSecondHandChose();
                setChoiceItem(0);
                break;
        }
    }

    /**
     * Marks sale as selected with white text on a pink background, while rent gets dark text on a
     * white background.
     */
    private void setSecondHandChose() {
        tvSale.setTextColor(getResources().getColor(R.color.white));
        tvSale.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_r4t));
        tvRent.setTextColor(getResources().getColor(R.color.black2));
        tvRent.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_l4t));
    }
    /**
     * Mirror of setSecondHandChose with the two tabs swapped.
     */
    private void setCommmunityChosed() {
        tvRent.setTextColor(getResources().getColor(R.color.white));
        tvRent.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_l4t));
        tvSale.setTextColor(getResources().getColor(R.color.black2));
        tvSale.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_r4t));
    }
}
