/*
 * Shows one of two AppraiseFragment pages in the contentView container and switches between them
 * with the tv_send and tv_receive tabs. init first recovers any fragments the FragmentManager
 * restored after recreation, then shows page 0. setChoiceItem hides every page already created and
 * then either shows the chosen one or creates it and adds it under a fixed tag. The two styling
 * methods swap the text colour and background between the tabs, so the two tabs always carry
 * opposite looks.
 */
package com.fendatra.upwardnet.ui.mine.appraise;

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

public class AppraiseActivity extends BaseActivity {
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.img_search)
    ImageView imgSearch;

    /**
     * Both fields stay null until their page is first selected or found by tag in init.
     * setChoiceItem and hideFragment read null as "not added yet".
     */
    private AppraiseFragment mMineSendFragment;
    private AppraiseFragment mMineReceiveFragment;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_appraise;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        imgSearch.setVisibility(View.GONE);
        // After recreation the FragmentManager has already restored the added fragments. Finding
        // them by the same tags used in setChoiceItem keeps a second copy from being added on top
        // of them.
        if (savedInstanceState != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            mMineSendFragment = (AppraiseFragment) fragmentManager.findFragmentByTag("appraise_send");
            mMineReceiveFragment = (AppraiseFragment) fragmentManager.findFragmentByTag("appraise_receive");
        }
        setChoiceItem(0);
    }

    /**
     * Index 0 maps to the send page, created with argument "1", and index 1 to the receive page,
     * created with "2". Any other index only hides both pages. Example: on the first tap of
     * tv_receive, the send page is hidden, the receive page is created and added under
     * "appraise_receive", and later taps only show it again.
     */
    private void setChoiceItem(int index) {
        int layoutId = R.id.contentView;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding every existing page first leaves only the chosen page visible once the
        // transaction commits.
        hideFragment(fragmentTransaction);
        switch (index) {
            case 0:
                if (mMineSendFragment == null) {
                    mMineSendFragment = AppraiseFragment.newInstance("1", "");
                    // This tag must match the lookup in init, or a recreated activity would add a
                    // duplicate page.
                    fragmentTransaction.add(layoutId, mMineSendFragment, "appraise_send");
                } else {
                    fragmentTransaction.show(mMineSendFragment);
                }
                break;
            case 1:
                if (mMineReceiveFragment == null) {
                    mMineReceiveFragment = AppraiseFragment.newInstance("2", "");
                    fragmentTransaction.add(layoutId, mMineReceiveFragment, "appraise_receive");
                } else {
                    fragmentTransaction.show(mMineReceiveFragment);
                }
                break;
        }
        fragmentTransaction.commit();
    }

    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (mMineSendFragment != null) {
            fragmentTransaction.hide(mMineSendFragment);
        }
        if (mMineReceiveFragment != null) {
            fragmentTransaction.hide(mMineReceiveFragment);
        }
    }


    /**
     * The switch matches on the view id, so a click whose id matches none of the cases does
     * nothing.
     */
    @OnClick({2131296700, R.id.tv_send, R.id.tv_receive, R.id.ll_top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // The tab styling and the page switch run together, so the highlighted tab matches
                // the visible page.
                setSecondHandChose();
                setChoiceItem(0);
                break;
            case R.id.tv_receive:
                setCommmunityChosed();
                setChoiceItem(1);
                break;
            case R.id.ll_top_back:
                finish();
                break;
        }
    }

    /**
     * Marks tv_send as selected with white text on a pink background and tv_receive as unselected
     * with black2 text on white. setCommmunityChosed applies the mirror image.
     */
    private void setSecondHandChose() {
        tvSend.setTextColor(getResources().getColor(R.color.white));
        tvSend.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_r4t));

        tvReceive.setTextColor(getResources().getColor(R.color.black2));
        tvReceive.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_l4t));

    }

    private void setCommmunityChosed() {
        tvReceive.setTextColor(getResources().getColor(R.color.white));
        tvReceive.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_l4t));

        tvSend.setTextColor(getResources().getColor(R.color.black2));
        tvSend.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_r4t));
    }
}
