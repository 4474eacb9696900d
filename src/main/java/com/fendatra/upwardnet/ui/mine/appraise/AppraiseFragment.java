/*
 * Shows either the appraisals the user sent or the ones they received in one list fragment,
 * picking the load by the first argument. The base list fragment builds the adapter and presenter
 * from the factory methods here and calls getListData for rows. getListData reads mParam1, which
 * onCreate copies from the arguments, so the arguments must be set before the fragment is created.
 */
package com.fendatra.upwardnet.ui.mine.appraise;

import android.os.Bundle;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.adapter.AppraiseAdapter;
import com.fendatra.upwardnet.mvp.contract.AppraiseContract;
import com.fendatra.upwardnet.mvp.presenter.AppraisePresenter;

/**
 * 评价列表：param1 为 "1" 时是我发出的评价，"2" 时是我收到的评价
 */
public class AppraiseFragment extends BaseListFragment<AppraisePresenter, AppraiseContract.View> implements AppraiseContract.View {

    public static final String MINE_SEND_TYPE = "1";
    public static final String MINE_RECEIVE_TYPE = "2";

    private String mParam1;
    private String mParam2;

    public AppraiseFragment() {
    }

    /**
     * Arguments go into a Bundle instead of fields so that a fragment recreated through the empty
     * constructor still gets them back in onCreate.
     */
    public static AppraiseFragment newInstance(String param1, String param2) {
        AppraiseFragment fragment = new AppraiseFragment();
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
        return new AppraiseAdapter();
    }

    @Override
    protected void getListData() {
        //收到的评价
        if (MINE_RECEIVE_TYPE.equals(mParam1)) {
            getPresenter().loadMineReceive();
        } else {
            //发出的评价
            getPresenter().loadMineSend();
        }
    }

    @Override
    protected AppraisePresenter CreatePresenter() {
        return new AppraisePresenter();
    }

    /**
     * A new, empty ListParameter on every call, so this list sends no status, type or id.
     */
    @Override
    public ListParameter getListParameter() {
        return new ListParameter();
    }
}
