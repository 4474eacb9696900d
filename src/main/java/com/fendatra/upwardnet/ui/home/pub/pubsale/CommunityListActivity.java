/*
 * Lets the user pick a community from a list that CommunityPresenter loads, and hands the choice
 * back to the calling screen. A keyboard search stores the trimmed text in mProperty, which
 * getListParameter wraps for the presenter, and then asks the presenter to load again. Pull
 * refresh and load-more are both turned off. Tapping a row finishes with RESULT_OK and that row's
 * id and name as extras.
 */
package com.fendatra.upwardnet.ui.home.pub.pubsale;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.utils.KeyBoardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.CommunityListAdapter;
import com.fendatra.upwardnet.mvp.contract.CommunityContract;
import com.fendatra.upwardnet.mvp.presenter.CommunityPresenter;

import fendatra.com.networklibrary.entity.CommunityListBean;

/**
 * 小區列表
 */
public class CommunityListActivity extends BaseListActivity<CommunityPresenter, CommunityContract.View> implements CommunityContract.View, BaseQuickAdapter.OnItemClickListener, TextView.OnEditorActionListener {

    @BindView(R.id.ed_content)
    EditText edContent;
    /**
     * Search term passed out through getListParameter. It stays null until the first non-blank
     * search.
     */
    private String mProperty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_community_list;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        // Listener registration uses mAdapter, so it comes after super.initMVP.
        super.initMVP(savedInstanceState);
        mAdapter.setOnItemClickListener(this);
        edContent.setOnEditorActionListener(this);
    }

    @Override
    protected boolean setEnableRefresh() {
        return false;
    }

    @Override
    protected boolean setEnableLoadMore() {
        return false;
    }

    @Override
    protected CommunityPresenter CreatePresenter() {
        return new CommunityPresenter();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new CommunityListAdapter();
    }

    /**
     * Delegates loading to the presenter, which the search action also calls directly.
     */
    @Override
    protected void getListData() {
        getPresenter().loadData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on CommunityListAdapter holding CommunityListBean items.
        CommunityListBean item = (CommunityListBean) adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra("id", item.getId());
        intent.putExtra("name", item.getName());
        // The caller reads the result under the keys "id" and "name".
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Example: a search for "  abc  " makes this parameter's property "abc".
     */
    @Override
    public ListParameter getListParameter() {
        ListParameter listParameter = new ListParameter();
        listParameter.setProperty(mProperty);
        return listParameter;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled; other actions return false and keep
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(edContent.getText().toString().trim())) {
                showToast("请输入搜索内容");
                // Blank input shows a toast and leaves mProperty and the list unchanged.
                return false;
            }
            KeyBoardUtils.closeKeybord(mContext, edContent);
            mProperty = edContent.getText().toString().trim();
            getPresenter().loadData();
            // Returning true consumes the search action.
            return true;
        }
        return false;
    }
}
