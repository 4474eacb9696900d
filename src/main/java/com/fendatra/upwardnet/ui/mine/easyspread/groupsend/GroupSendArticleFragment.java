/*
 * Lists the articles in the local article library for one-tap forwarding, reusing the
 * article-gather presenter and adapter. The base list fragment builds an adapter tagged with
 * ArticleGatherActivity's local-library type. It then calls getListData, which always hands
 * loading to the presenter's loadData.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.groupsend;

import android.os.Bundle;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.adapter.ArticleGatherAdapter;
import com.fendatra.upwardnet.mvp.contract.ArticleGatherContract;
import com.fendatra.upwardnet.mvp.presenter.ArticleGatherPresenter;
import com.fendatra.upwardnet.ui.mine.easyspread.articlegather.ArticleGatherActivity;

/**
 * 一键转发文章：列出本地文章库里的文章
 */
public class GroupSendArticleFragment extends BaseListFragment<ArticleGatherPresenter, ArticleGatherContract.View> implements ArticleGatherContract.View {

    private String mParam1;
    private String mParam2;

    public GroupSendArticleFragment() {
    }

    /**
     * The values are stored in the arguments Bundle so they survive the fragment being recreated
     * through the empty constructor.
     */
    public static GroupSendArticleFragment newInstance(String param1, String param2) {
        GroupSendArticleFragment fragment = new GroupSendArticleFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        //本地文章库的标签
        return new ArticleGatherAdapter(ArticleGatherActivity.ARTICLE_LOCAL_TYPE);
    }

    @Override
    protected void getListData() {
        // The stored arguments play no part here, so every instance loads the same list.
        getPresenter().loadData();
    }

    @Override
    protected ArticleGatherPresenter CreatePresenter() {
        return new ArticleGatherPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // Returned fresh each time with no fields set, so the presenter gets no filter from this
        // screen.
        return new ListParameter();
    }
}
