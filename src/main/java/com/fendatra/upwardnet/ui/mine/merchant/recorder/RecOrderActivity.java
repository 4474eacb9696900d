/*
 * Shows the user's recommended orders as two tabs, new house and second-hand, each an instance of
 * SeeHouseOrderFragment in the same container. The starting tab comes from the "type" extra, and
 * tapping a tab restyles both labels and then swaps the visible fragment. Fragments are tagged
 * "new" and "second" so that recreation can find and reuse them.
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
import com.fendatra.upwardnet.ui.mine.merchant.seehouseorder.SeeHouseOrderFragment;

/**
 * 用户端：我的推荐订单(新房推荐 / 二手房推荐)
 */
public class RecOrderActivity extends BaseActivity {

    @BindView(R.id.tv_new_house)
    TextView tvNewHouse;
    @BindView(R.id.tv_second_hand_house)
    TextView tvSecondHandHouse;
    //type  1:新房推荐 ； 2：二手房推荐
    private String mType;

    // 新房推荐订单
    private SeeHouseOrderFragment mNewHouseRecOrderFragment;
    // 二手房推荐订单
    private SeeHouseOrderFragment mSecondHandRecOrderFragment;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_rec_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Looks up the tagged fragments first, so after recreation the ones FragmentManager
        // restored are reused instead of being added a second time.
        mNewHouseRecOrderFragment = (SeeHouseOrderFragment) getSupportFragmentManager().findFragmentByTag("new");
        mSecondHandRecOrderFragment = (SeeHouseOrderFragment) getSupportFragmentManager().findFragmentByTag("second");
        // The constant is the receiver of equals, so a missing type does not throw and falls
        // through to the second-hand tab.
        if (RecOrderMerchantActivity.NEW_HOUSE_TYPE.equals(mType)) {
            setNewHouseChose();
            setChoiceItem(0);
        } else {
            setSecondHandChose();
            setChoiceItem(1);
        }
    }

    /**
     * 根据选项卡来设置所属Fragment
     */
    private void setChoiceItem(int index) {
        // Hides both tabs, then adds the chosen fragment on first use or shows it again. For
        // example: 0 adds "new"; then 1 hides "new" and adds "second"; then 0 hides both and shows
        // "new".
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 0:// 新房：状态为空时是全部推荐
                if (mNewHouseRecOrderFragment == null) {
                    // A null status means all recommendations for new houses, while the
                    // second-hand tab uses "-2" for all.
                    mNewHouseRecOrderFragment = SeeHouseOrderFragment.newInstance(null, "推荐", "1",
                            SeeHouseOrderFragment.REC_NEW_HOUSE_TYPE);
                    transaction.add(R.id.contentView, mNewHouseRecOrderFragment, "new");
                } else {
                    transaction.show(mNewHouseRecOrderFragment);
                }
                break;
            case 1:// 二手：-2 为全部
                if (mSecondHandRecOrderFragment == null) {
                    mSecondHandRecOrderFragment = SeeHouseOrderFragment.newInstance("-2", "全部", "1",
                            SeeHouseOrderFragment.REC_SECOND_HAND_HOUSE_TYPE);
                    transaction.add(R.id.contentView, mSecondHandRecOrderFragment, "second");
                } else {
                    transaction.show(mSecondHandRecOrderFragment);
                }
                break;
            default:
                break;
        }
        // All the hide, add and show steps go through one transaction, so the tab switch is
        // applied in a single commit.
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (mNewHouseRecOrderFragment != null) {
            transaction.hide(mNewHouseRecOrderFragment);
        }
        if (mSecondHandRecOrderFragment != null) {
            transaction.hide(mSecondHandRecOrderFragment);
        }
    }

    /**
     * The tab buttons restyle the labels first and then switch fragments, the same order init
     * uses.
     */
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
     * Marks the new-house label as selected with white text and a pink background, and resets the
     * other label.
     */
    private void setNewHouseChose() {
        tvNewHouse.setTextColor(getResources().getColor(R.color.white));
        tvNewHouse.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_r4t));
        tvSecondHandHouse.setTextColor(getResources().getColor(R.color.black2));
        tvSecondHandHouse.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_l4t));
    }

    /**
     * Mirror of setNewHouseChose, so exactly one label looks selected at a time.
     */
    private void setSecondHandChose() {
        tvSecondHandHouse.setTextColor(getResources().getColor(R.color.white));
        tvSecondHandHouse.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_l4t));
        tvNewHouse.setTextColor(getResources().getColor(R.color.black2));
        tvNewHouse.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_r4t));
    }
}
