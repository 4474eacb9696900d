/*
 * Lists new-house entries through the shared list-fragment base. The presenter loads the data,
 * NewHouseGatherAdapter renders it using the type string received as param1, and a tap on any row
 * opens NewHouseGatherDetailActivity. Arguments travel in the fragment's argument bundle from
 * newInstance to onCreate, so onCreate must have run before createAdapter reads mParam1.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.newhousegather;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.NewHouseGatherAdapter;
import com.fendatra.upwardnet.mvp.contract.NewHouseGatherContract;
import com.fendatra.upwardnet.mvp.presenter.NewHouseGatherPresenter;

/**
 * Description：新盘收录Fragment
 */
public class NewHouseGatherFragment extends BaseListFragment<NewHouseGatherPresenter, NewHouseGatherContract.View> implements NewHouseGatherContract.View, BaseQuickAdapter.OnItemClickListener {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.tv_source_from)
    TextView tvSourceFrom;

    public NewHouseGatherFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewHouseGatherFragment.
     */
    public static NewHouseGatherFragment newInstance(String param1, String param2) {
        // The values are stored through setArguments rather than in fields, which keeps them
        // available when the system recreates the fragment with the empty constructor.
        NewHouseGatherFragment fragment = new NewHouseGatherFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is skipped for instances built with the bare constructor, and both params then stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_new_house_gather;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        // The base call comes first because mAdapter must be non-null by the next line for the
        // listener to attach.
        super.initMVP(savedInstanceState);
        mAdapter.setOnItemClickListener(this);
    }


    @Override
    protected BaseQuickAdapter createAdapter() {
        // mParam1 carries the type that the activity read from its "type" extra.
        return new NewHouseGatherAdapter(mParam1);
    }

    @Override
    protected void getListData() {
        getPresenter().loadData();
    }

    @Override
    protected NewHouseGatherPresenter CreatePresenter() {
        return new NewHouseGatherPresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // Returns a fresh ListParameter with no fields set.
        ListParameter listParameter = new ListParameter();
        return listParameter;
    }

    @OnClick({R.id.tv_source_from, R.id.tv_project, R.id.tv_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_source_from:
                break;
            case R.id.tv_project:
                break;
            case R.id.tv_area:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is not used, so every row opens the same detail screen, and null is passed
        // where extras would go.
        startActivity(null, NewHouseGatherDetailActivity.class);
    }
}
