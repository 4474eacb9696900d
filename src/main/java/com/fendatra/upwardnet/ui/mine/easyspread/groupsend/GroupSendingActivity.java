/*
 * Screen with a row of three buttons that switches between three forwarding sections: house
 * sources, articles and new houses. Each section is a fragment placed in R.id.contentView. It is
 * created the first time it is needed and after that only hidden or shown, so returning to a
 * section brings back the same instance with its state. Every switch pairs a styling method, which
 * recolours all three buttons, with setChoiceItem, which hides every existing section and shows or
 * adds the chosen one in a single transaction. init first recovers fragments the manager already
 * holds and then opens the house section.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.groupsend;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

/**
 * 一键转发
 */
public class GroupSendingActivity extends BaseActivity {


    /**
     * 房源
     */
    public static final String HOUSE_GATHER_TYPE = "1";

    /**
     * 本地房源
     */
    public static final String HOUSE_LOCAL_TYPE = "2";

    /**
     * Set from the launch bundle's "type" entry in onGetBundle.
     */
    private String mType;


    @BindView(R.id.tv_house_source)
    TextView tvHouseSource;
    @BindView(R.id.tv_article)
    TextView tvArticle;
    @BindView(R.id.tv_new_house)
    TextView tvNewHouse;

    //切换的标志位
    private static final int SWITCH_HOUSE_MANAGE = 0;
    /**
     * The indices for setChoiceItem go by order, not by name: 0 shows the house-source fragment, 1
     * the article fragment and 2 the new-house fragment.
     */
    private static final int SWITCH_ARTICLE_STICK = 1;
    private static final int APPLY_HOUSE_COMPLAIN = 2;

    /**
     * Each of these three fields stays null until its section is first opened, or until init finds
     * the fragment again after re-creation; hideFragment and setChoiceItem both check for null.
     */
    private GroupSendHouseFragment mGroupSendHouseFragment;
    private GroupSendArticleFragment mGroupSendArticleFragment;
    private GroupSendNewHouseFragment mGroupSendNewHouseFragment;


    @Override
    protected void onGetBundle(Bundle bundle) {
        mType = bundle.getString("type");
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_group_sending;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // After the activity is re-created, the fragment manager still holds the fragments that
        // were added earlier. Finding them again here stops setChoiceItem from adding a second
        // copy on top of a restored one.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GroupSendHouseFragment) {
                mGroupSendHouseFragment = (GroupSendHouseFragment) fragment;
            } else if (fragment instanceof GroupSendArticleFragment) {
                mGroupSendArticleFragment = (GroupSendArticleFragment) fragment;
            } else if (fragment instanceof GroupSendNewHouseFragment) {
                mGroupSendNewHouseFragment = (GroupSendNewHouseFragment) fragment;
            }
        }
        //默认选择房源
        setHouseSourceChose();
        // Every init opens the house section, also after re-creation, no matter which section was
        // showing before.
        setChoiceItem(SWITCH_HOUSE_MANAGE);
    }



    /**
     * Builds one transaction that hides every existing section and then shows the chosen one, or
     * creates and adds it on first use. Example: after opening house and then article, choosing
     * house again hides both and shows the stored house fragment without creating a new one. An
     * index outside 0 to 2 leaves every section hidden.
     */
    private void setChoiceItem(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding has to come before the show or add step so that only the chosen fragment ends up
        // visible.
        hideFragment(fragmentTransaction);

        // All three sections share this one container.
        int viewChose = R.id.contentView;
        switch (index) {
            case SWITCH_HOUSE_MANAGE:
                if (mGroupSendHouseFragment == null) {
                    mGroupSendHouseFragment = GroupSendHouseFragment.newInstance("", "");
                    fragmentTransaction.add(viewChose, mGroupSendHouseFragment);
                } else {
                    fragmentTransaction.show(mGroupSendHouseFragment);
                }
                break;

            case SWITCH_ARTICLE_STICK:
                if (mGroupSendArticleFragment == null) {
                    mGroupSendArticleFragment = GroupSendArticleFragment.newInstance("", "");
                    fragmentTransaction.add(viewChose, mGroupSendArticleFragment);
                } else {
                    fragmentTransaction.show(mGroupSendArticleFragment);
                }
                break;

            case APPLY_HOUSE_COMPLAIN:
                if (mGroupSendNewHouseFragment == null) {
                    mGroupSendNewHouseFragment = GroupSendNewHouseFragment.newInstance("", "");
                    fragmentTransaction.add(viewChose, mGroupSendNewHouseFragment);
                } else {
                    fragmentTransaction.show(mGroupSendNewHouseFragment);
                }
                break;
        }
        // commit() only schedules the transaction; the change takes effect when the main thread
        // next runs pending fragment transactions.
        fragmentTransaction.commit();
    }


    /**
     * Hides only the sections that already exist; sections not yet created are skipped.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (mGroupSendHouseFragment != null) {
            fragmentTransaction.hide(mGroupSendHouseFragment);
        }
        if (mGroupSendArticleFragment != null) {
            fragmentTransaction.hide(mGroupSendArticleFragment);
        }
        if (mGroupSendNewHouseFragment != null) {
            fragmentTransaction.hide(mGroupSendNewHouseFragment);
        }
    }

    /**
     * The back button closes the screen. Each section button first restyles the row and then
     * switches the fragment, so the highlight and the visible section always change together.
     */
    @OnClick({R.id.ll_top_back, R.id.tv_house_source, R.id.tv_article, R.id.tv_new_house, 2131296579})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top_back:
                finish();
                break;
            case R.id.tv_house_source:
                setHouseSourceChose();
                setChoiceItem(SWITCH_HOUSE_MANAGE);
                break;
            case R.id.tv_article:
                setArticleChosed();
                setChoiceItem(SWITCH_ARTICLE_STICK);
                break;
            case R.id.tv_new_house:
                setNewHouseChosed();
                setChoiceItem(APPLY_HOUSE_COMPLAIN);
                break;
        }
    }


    /**
     * The chosen button gets white text on its pink drawable, and the other two get black2 text on
     * white drawables. Each button's pink and white drawables share the same name suffix, so only
     * the fill changes between states.
     */
    private void setHouseSourceChose() {
        tvHouseSource.setTextColor(getResources().getColor(R.color.white));
        tvHouseSource.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_r4t));
        tvArticle.setTextColor(getResources().getColor(R.color.black2));
        tvArticle.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_lr0t));
        tvNewHouse.setTextColor(getResources().getColor(R.color.black2));
        tvNewHouse.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_l4t));
    }

    /**
     * Highlights the article button and resets the house-source and new-house buttons to their
     * unselected look.
     */
    private void setArticleChosed() {
        tvArticle.setTextColor(getResources().getColor(R.color.white));
        tvArticle.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_lr0t));
        tvHouseSource.setTextColor(getResources().getColor(R.color.black2));
        tvHouseSource.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_r4t));
        tvNewHouse.setTextColor(getResources().getColor(R.color.black2));
        tvNewHouse.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_l4t));
    }

    /**
     * Highlights the new-house button and resets the article and house-source buttons to their
     * unselected look.
     */
    private void setNewHouseChosed() {
        tvNewHouse.setTextColor(getResources().getColor(R.color.white));
        tvNewHouse.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_l4t));
        tvArticle.setTextColor(getResources().getColor(R.color.black2));
        tvArticle.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_lr0t));
        tvHouseSource.setTextColor(getResources().getColor(R.color.black2));
        tvHouseSource.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_r4t));
    }
}
