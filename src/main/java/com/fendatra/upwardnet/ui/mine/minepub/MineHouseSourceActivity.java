/*
 * Shows one of two order-manager lists, for the sale tab or the rent tab, inside a single
 * container and switches between them with fragment transactions. The starting tab and a sub-index
 * come from the launch bundle. init reuses any fragments already attached under the tags "sale"
 * and "rent", then highlights a tab and shows its fragment. Each switch pairs a highlight method
 * with setChoiceItem so the tab styling and the visible list stay in step. Once created, both
 * fragments stay attached and are only hidden or shown after that.
 */
package com.fendatra.upwardnet.ui.mine.minepub;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.ui.mine.merchant.OrderManagerFragment;

public class MineHouseSourceActivity extends BaseActivity {

    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_rent)
    TextView tvRent;

    /**
     * Tab to open first, read from the bundle. Only "0" and "1" select a tab; any other value
     * leaves both tabs unstyled and shows no list.
     */
    private String mFragmentIndex = "0";
    /**
     * Passed unchanged to each fragment when it is first created, so changing it later has no
     * effect on a fragment that already exists.
     */
    private String mSubFragmentIndex = "0";
    private OrderManagerFragment mSaleOrderManagerFragment;
    private OrderManagerFragment mRentOrderManagerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mFragmentIndex = bundle.getString("fragment_index", "0");   //二手0/租房1
        mSubFragmentIndex = bundle.getString("sub_fragment_index", "0");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_house_gather;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        imgSearch.setVisibility(View.GONE);
        // After the activity is recreated, the fragment manager has already restored the fragments
        // added under these tags. Looking them up here keeps setChoiceItem from adding a second
        // copy.
        mSaleOrderManagerFragment = (OrderManagerFragment) getSupportFragmentManager().findFragmentByTag("sale");
        mRentOrderManagerFragment = (OrderManagerFragment) getSupportFragmentManager().findFragmentByTag("rent");
        if ("0".equals(mFragmentIndex)) {
            setSecondHandChose();
            setChoiceItem(0);
        } else if ("1".equals(mFragmentIndex)) {
            setCommmunityChosed();
            setChoiceItem(1);
        }
    }

    /**
     * 改变tab选中，对应fragment显示
     *
     * @param index 0二手，1租房
     */
    private void setChoiceItem(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hiding both before showing one keeps at most one list visible. A fragment that is still
        // null is skipped.
        hideFragment(transaction);
        switch (index) {
            case 0://二手
                if (mSaleOrderManagerFragment == null) {
                    // Created only on first selection, with "true" as the second argument; the
                    // rent branch passes "false" instead.
                    mSaleOrderManagerFragment = OrderManagerFragment.newInstance("1", "true", mSubFragmentIndex);
                    transaction.add(R.id.contentView, mSaleOrderManagerFragment, "sale");
                } else {
                    transaction.show(mSaleOrderManagerFragment);
                }
                break;
            case 1://租房
                if (mRentOrderManagerFragment == null) {
                    mRentOrderManagerFragment = OrderManagerFragment.newInstance("1", "false", mSubFragmentIndex);
                    transaction.add(R.id.contentView, mRentOrderManagerFragment, "rent");
                } else {
                    transaction.show(mRentOrderManagerFragment);
                }
                break;

        }
        // The commit is applied asynchronously, so the fragment appears only when the queued
        // transaction runs.
        transaction.commit(); //提交事务
    }

    private void hideFragment(FragmentTransaction ft) {
        if (mSaleOrderManagerFragment != null) {
            ft.hide(mSaleOrderManagerFragment);
        }
        if (mRentOrderManagerFragment != null) {
            ft.hide(mRentOrderManagerFragment);
        }
    }

    @OnClick({R.id.tv_rent, R.id.ll_top_back, R.id.tv_sale, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top_back://返回
                this.finish();
                break;
            case R.id.tv_sale:
                setSecondHandChose();
                setChoiceItem(0);
                break;
            case R.id.tv_rent:
                setCommmunityChosed();
                setChoiceItem(1);
                //切换不同的fragment进行显示
                break;
        }
    }

    /**
     * 二手被选中
     */

    private void setSecondHandChose() {
        // The sale tab gets white text on the filled background and the rent tab gets black2 text
        // on the white background; setCommmunityChosed applies the mirror image.
        tvSale.setTextColor(getResources().getColor(R.color.white));
        tvSale.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_r4t));
        tvRent.setTextColor(getResources().getColor(R.color.black2));
        tvRent.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_l4t));
    }

    /**
     * 租房被选中
     */

    private void setCommmunityChosed() {
        tvRent.setTextColor(getResources().getColor(R.color.white));
        tvRent.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_l4t));
        tvSale.setTextColor(getResources().getColor(R.color.black2));
        tvSale.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_r4t));
    }

}
