/*
 * Switches one container between two tabs, a NewHouseFragment and a FindCommunityFragment, by
 * hiding and showing them rather than replacing them. init recovers either fragment by its tag, so
 * after recreation the restored instances are reused instead of being added a second time, and
 * then the first tab is opened. Each tab tap restyles both labels and then calls setChoiceItem
 * with that tab's index. The header also opens a map screen and a search screen, and the incoming
 * userId is forwarded to both tab fragments.
 */
package com.fendatra.upwardnet.ui.home.newhouse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.ui.home.findcommunity.FindCommunityFragment;
import com.fendatra.upwardnet.ui.home.map.MapActivityActivity;
import com.fendatra.upwardnet.ui.home.search.SearchActivity;

public class NewHouseActivity extends BaseActivity {

    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_project)
    TextView tvProject;
    private NewHouseFragment mNewHouseFragment;
    private FindCommunityFragment mProjectFragment;
    /**
     * Null when the activity starts without a bundle or without a "userId" entry. It is forwarded
     * unchanged to both fragments.
     */
    private String mUserId;

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            mUserId = bundle.getString("userId");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_new_house;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Looking fragments up by the same tags used in setChoiceItem lets a recreated activity
        // pick up the fragments the framework restored. setChoiceItem then shows them instead of
        // adding duplicates.
        mNewHouseFragment = (NewHouseFragment) getSupportFragmentManager().findFragmentByTag("new");
        mProjectFragment = (FindCommunityFragment) getSupportFragmentManager().findFragmentByTag("project");
        setNewHouseChose();
        setChoiceItem(0);
    }

    private void setChoiceItem(int index) {
        int viewId = R.id.contentView;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Every existing fragment is hidden first so that only the one chosen below is visible. An
        // index other than 0 or 1 leaves all of them hidden.
        hideFragment(transaction);
        switch (index) {
            case 0:
                // Created and added on first selection only. After that it is just shown again,
                // which keeps its state.
                if (mNewHouseFragment == null) {
                    mNewHouseFragment = NewHouseFragment.newInstance("", "",mUserId);
                    transaction.add(viewId, mNewHouseFragment, "new");
                } else {
                    transaction.show(mNewHouseFragment);
                }
                break;
            case 1:
                if (mProjectFragment == null) {
                    // Unlike the first tab, this fragment gets "1" as its first argument and an
                    // empty fourth argument.
                    mProjectFragment = FindCommunityFragment.newInstance("1", "",mUserId,"");
                    transaction.add(viewId, mProjectFragment, "project");
                } else {
                    transaction.show(mProjectFragment);
                }
                break;
        }
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (mNewHouseFragment != null) {
            transaction.hide(mNewHouseFragment);
        }
        if (mProjectFragment != null) {
            transaction.hide(mProjectFragment);
        }
    }

    @OnClick({R.id.tv_project, R.id.tv_new, R.id.ll_top_back, R.id.img_map,R.id.img_search})
    public void onViewClicked(View view) {
        // The bundle is filled only by the map and search cases. For the back, new and project
        // taps it stays unused.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_top_back:
                finish();

                break;
            case R.id.tv_new:
                setNewHouseChose();
                setChoiceItem(0);
                break;
            case R.id.tv_project:
                setProjectChose();
                setChoiceItem(1);
                break;
            case R.id.img_map://地图找房
                // The map screen gets type "2", while the search screen below gets type "102" and
                // empty content.
                bundle.putString("type", "2");
                startActivity(bundle, MapActivityActivity.class);
                break;
            case R.id.img_search://搜索
                bundle.putString("content", "");
                bundle.putString("type", "102");
                startActivity(bundle, SearchActivity.class);
                break;
        }
    }

    /**
     * The chosen label gets white text on a pink drawable, and the other label gets black2 text on
     * a white one. Each label has its own pair of pink and white drawables, which setProjectChose
     * swaps the other way round.
     */
    private void setNewHouseChose() {
        tvNew.setTextColor(getResources().getColor(R.color.white));
        tvNew.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_r4t));
        tvProject.setTextColor(getResources().getColor(R.color.black2));
        tvProject.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_l4t));
    }

    private void setProjectChose() {
        tvProject.setTextColor(getResources().getColor(R.color.white));
        tvProject.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_pink_l4t));

        tvNew.setTextColor(getResources().getColor(R.color.black2));
        tvNew.setBackground(getResources().getDrawable(R.drawable.layer_list_sreoke_pink_bg_white_r4t));
    }
}
