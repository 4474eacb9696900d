/*
 * Hosts two tabs in one container, each showing a FindCommunityFragment: "new" is built with "1"
 * and "second" with "2". Switching tabs hides both fragments in one transaction and then shows the
 * chosen one, creating and adding it with its tag the first time. mIndex records the current tab,
 * and the search button reads it to pick the search type. The header also opens the map screen and
 * closes the activity.
 */
package com.fendatra.upwardnet.ui.home.findcommunity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.ui.home.map.MapActivityActivity;
import com.fendatra.upwardnet.ui.home.search.SearchActivity;

public class FindCommunityActivity extends BaseActivity {


    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_second_hand)
    TextView tvSecondHand;

    /**
     * These stay null until init finds a fragment restored under its tag or setChoiceItem creates
     * one.
     */
    private FindCommunityFragment mNewHouseFragment, mSecondHandHouseFragment;

    /**
     * Changed only in setChoiceItem; the search click reads 0 or 1 from it.
     */
    private int mIndex = 0;


    @Override
    protected void onGetBundle(Bundle bundle) {

    }


    @Override
    protected int getViewId() {
        return R.layout.activity_find_community;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // After the activity is recreated, the FragmentManager restores fragments by tag, so
        // looking them up first means setChoiceItem shows the existing ones instead of adding
        // duplicates.
        mNewHouseFragment = (FindCommunityFragment) getSupportFragmentManager().findFragmentByTag("new");
        mSecondHandHouseFragment = (FindCommunityFragment) getSupportFragmentManager().findFragmentByTag("second");
        // The screen always opens on the first tab, with the tab styling set to match.
        setSecondHandChose();
        setChoiceItem(0);
    }

    private void setChoiceItem(int index) {
        int containerViewId = R.id.contentView;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Hiding both fragments before showing one leaves only the chosen tab visible, whichever
        // tab was showing before.
        hideFragment(fragmentTransaction);

        switch (index) {
            case 0:
                //新房
                if (mNewHouseFragment == null) {
                    // The tag "new" must match the one init looks up, or a recreated activity
                    // would add a second copy.
                    mNewHouseFragment = FindCommunityFragment.newInstance("1", "", "", "");
                    fragmentTransaction.add(containerViewId, mNewHouseFragment, "new");
                } else {
                    fragmentTransaction.show(mNewHouseFragment);
                }
                // Only indexes 0 and 1 update mIndex; any other value hides both fragments, leaves
                // mIndex unchanged and still commits.
                mIndex = index;
                break;
            case 1:
                //二手
                if (mSecondHandHouseFragment == null) {
                    mSecondHandHouseFragment = FindCommunityFragment.newInstance("2", "", "", "");
                    fragmentTransaction.add(containerViewId, mSecondHandHouseFragment, "second");
                } else {
                    fragmentTransaction.show(mSecondHandHouseFragment);
                }
                mIndex = index;
                break;
        }

        // commit schedules the hide, show and add steps together, so the user never sees both
        // fragments at once.
        fragmentTransaction.commit();
    }

    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (mNewHouseFragment != null) {
            fragmentTransaction.hide(mNewHouseFragment);
        }
        if (mSecondHandHouseFragment != null) {
            fragmentTransaction.hide(mSecondHandHouseFragment);
        }
    }

    @OnClick({R.id.tv_new, R.id.tv_second_hand, R.id.img_map, R.id.img_search, R.id.ll_top_back})
    public void onViewClicked(View view) {
        // The bundle is created on every click but only the map and search branches fill and send
        // it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_new:
                setSecondHandChose();
                setChoiceItem(0);
                break;
            case R.id.tv_second_hand:
                setCommmunityChosed();
                setChoiceItem(1);
                break;
            case R.id.img_map:
                bundle.putString("type", "1");
                startActivity(bundle, MapActivityActivity.class);
                break;
            case R.id.img_search:
                bundle.putString("content", "");
                // Tab 0 searches with type "102" and tab 1 with "100". There is no other branch,
                // because mIndex only ever holds 0 or 1.
                if (mIndex == 0)//新房
                {
                    bundle.putString("type", "102");
                } else if (mIndex == 1)//二手
                {
                    bundle.putString("type", "100");
                }
                startActivity(bundle, SearchActivity.class);
                break;
            case R.id.ll_top_back:
                finish();
                break;
        }
    }

    /**
     * Styles tvNew as selected (white text on the pink right-side background) and tvSecondHand as
     * unselected; it is paired with setChoiceItem(0).
     */
    private void setSecondHandChose() {
        tvNew.setTextColor(getResources().getColor(R.color.white));
        tvNew.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_r4t));

        tvSecondHand.setTextColor(getResources().getColor(R.color.black2));
        tvSecondHand.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_l4t));
    }

    /**
     * Applies the reverse styling, marking tvSecondHand as selected; it is paired with
     * setChoiceItem(1).
     */
    private void setCommmunityChosed() {
        tvSecondHand.setTextColor(getResources().getColor(R.color.white));
        tvSecondHand.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_l4t));

        tvNew.setTextColor(getResources().getColor(R.color.black2));
        tvNew.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_r4t));
    }

}
