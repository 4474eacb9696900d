/*
 * Hosts one of two record lists, new-house or second-hand, in one shared container and switches
 * between them with two header buttons. The "type" extra read in onGetBundle picks the starting
 * list when init runs. Each switch restyles both buttons, then setChoiceItem hides whichever
 * fragments exist and adds or shows the chosen one. Fragments are created only on first use and
 * tagged with the type constants so they can be found again. The order type given to each
 * fragment, "5" or "6", decides which status tabs it builds.
 */
package com.fendatra.upwardnet.ui.mine.merchant.recorder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

/**
 * 师傅端：推荐记录
 */

public class RecOrderMerchantActivity extends BaseActivity {

    /**
     * These two values serve as fragment tags in setChoiceItem, not as order types; the fragments
     * themselves receive "5" and "6".
     */
    public static final String NEW_HOUSE_TYPE = "1";//新房记录
    public static final String SECOND_HAND_HOUSE_TYPE = "2";//二手房带看

    @BindView(R.id.tv_new_house)
    TextView tvNewHouse;
    @BindView(R.id.tv_second_hand_house)
    TextView tvSecondHandHouse;
    //type  1:新房记录 ； 2：二手房带看
    private String mType;

    // 新房带看记录
    private RecOrderMerchantFragment mNewHouseRecOrderFragment;
    // 二手房带看记录
    private RecOrderMerchantFragment mSecondHandRecOrderFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Kept until init runs, which compares it with NEW_HOUSE_TYPE, so the "type" extra has to
        // be present when the activity is launched.
        mType = bundle.getString("type");

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_rec_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Only "1" opens the new-house list; every other value, "2" included, falls through to the
        // second-hand list.
        if (mType.equals(NEW_HOUSE_TYPE)) {
            setNewHouseChose();
            setChoiceItem(0);
        } else {
            setSecondHandChose();
            setChoiceItem(1);
        }
    }

    /**
     * 根据选项卡来设置所属Fragment
     *
     * @param index
     */
    private void setChoiceItem(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After the activity is recreated these fields start null while the FragmentManager may
        // still hold the restored fragments, so they are looked up by tag first and a second copy
        // is not added on top.
        if (mNewHouseRecOrderFragment == null) {
            mNewHouseRecOrderFragment = (RecOrderMerchantFragment) fragmentManager.findFragmentByTag(NEW_HOUSE_TYPE);
        }
        if (mSecondHandRecOrderFragment == null) {
            mSecondHandRecOrderFragment = (RecOrderMerchantFragment) fragmentManager.findFragmentByTag(SECOND_HAND_HOUSE_TYPE);
        }
        /**
         * 在每次选择之前需要将所有的Fragment都隐藏起来
         */
        hideFragment(transaction);
        // Example: a first call with 0 adds a new fragment tagged "1". A later call with 1 hides
        // it and adds one tagged "2". Switching back to 0 only shows the existing "1" fragment, so
        // each list keeps its state.
        switch (index) {
            case 0:// 新房
                if (mNewHouseRecOrderFragment == null) {
                    mNewHouseRecOrderFragment = RecOrderMerchantFragment.newInstance("5");
                    transaction.add(R.id.contentView, mNewHouseRecOrderFragment, NEW_HOUSE_TYPE);
                } else {
                    transaction.show(mNewHouseRecOrderFragment);
                }
                break;
            case 1:// 二手

                if (mSecondHandRecOrderFragment == null) {
                    mSecondHandRecOrderFragment = RecOrderMerchantFragment.newInstance("6");
                    transaction.add(R.id.contentView, mSecondHandRecOrderFragment, SECOND_HAND_HOUSE_TYPE);
                } else {
                    transaction.show(mSecondHandRecOrderFragment);
                }
                break;
            default:
                break;
        }
        // The hide and the add or show are applied together in this one commit, so the user does
        // not see both lists at the same time.
        transaction.commit();
    }

    /**
     * 隐藏所有Fragment
     *
     * @param transaction
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mNewHouseRecOrderFragment != null) {
            transaction.hide(mNewHouseRecOrderFragment);
        }
        if (mSecondHandRecOrderFragment != null) {
            transaction.hide(mSecondHandRecOrderFragment);
        }
    }

    @OnClick({R.id.ll_top_back, R.id.tv_new_house, R.id.tv_second_hand_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top_back:
                finish();
                break;
            case R.id.tv_new_house:
                setNewHouseChose();
                setChoiceItem(0);
                break;
            case R.id.tv_second_hand_house:
                setSecondHandChose();
                setChoiceItem(1);
                break;
        }
    }

    /**
     * Each of the two selection methods styles both buttons, so calling one fully replaces what
     * the other set. The chosen button gets white text on the pink drawable, and the other gets
     * black2 text on the white drawable.
     */
    private void setNewHouseChose() {
        tvNewHouse.setTextColor(getResources().getColor(R.color.white));
        tvNewHouse.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_r4t));
        tvSecondHandHouse.setTextColor(getResources().getColor(R.color.black2));
        tvSecondHandHouse.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_l4t));
    }

    private void setSecondHandChose() {
        tvSecondHandHouse.setTextColor(getResources().getColor(R.color.white));
        tvSecondHandHouse.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_l4t));
        tvNewHouse.setTextColor(getResources().getColor(R.color.black2));
        tvNewHouse.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_r4t));
    }
}
