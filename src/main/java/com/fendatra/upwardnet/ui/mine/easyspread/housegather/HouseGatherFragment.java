/*
 * Shows one list of house listings, chosen by two string arguments: the listing source from
 * HouseGatherActivity and sale or rent. newInstance stores the arguments in the fragment's bundle,
 * and onCreate reads them back. createAdapter and getListData then use them to set the adapter and
 * to pick one of four presenter loads. The filter buttons open drop-down pop-ups below a divider
 * view, and tapping a row opens HouseGatherDetailActivity with that row's id.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.housegather;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.HouseGatherAdapter;
import com.fendatra.upwardnet.mvp.contract.HouseGatherContract;
import com.fendatra.upwardnet.mvp.presenter.HouseGatherPresenter;
import com.fendatra.upwardnet.popwindow.AreaChosePop;
import com.fendatra.upwardnet.popwindow.HouseSourcePop;
import com.fendatra.upwardnet.popwindow.MoreChosePop;

import fendatra.com.networklibrary.entity.HouseGatherListBean;

/**
 * Use the {@link HouseGatherFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HouseGatherFragment extends BaseListFragment<HouseGatherPresenter, HouseGatherContract.View> implements HouseGatherContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Values for the second argument; together with HouseGatherActivity's type constants they form
     * the four cases handled in getListData.
     */
    public static final String SALE_TYPE = "1";
    public static final String RENT_TYPE = "2";


    /**
     * mParam1 holds the listing source and mParam2 holds sale or rent; both stay null if the
     * fragment was created without arguments.
     */
    private String mParam1;
    private String mParam2;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_source_type)
    TextView tvSourceType;
    @BindView(R.id.tv_source_from)
    TextView tvSourceFrom;
    @BindView(R.id.mask_view)
    View maskView;
    @BindView(R.id.view2)
    View view2;
    private AreaChosePop mAreaChosePop;
    private HouseSourcePop mHouseSourcePop;
    private MoreChosePop mMoreChosePop;

    public HouseGatherFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment HouseGatherFragment.
     */
    public static HouseGatherFragment newInstance(String param1, String param2) {
        HouseGatherFragment fragment = new HouseGatherFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        // The framework keeps arguments across recreation, unlike plain fields, and onCreate reads
        // them back.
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
    protected int getViewId() {
        return R.layout.fragment_house_gather;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        // The item listener is registered on mAdapter after the base setup has run.
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter receives only the source type, not sale or rent.
        return new HouseGatherAdapter(mParam1);
    }

    @Override
    protected void getListData() {
        // mParam1 and mParam2 must be non-null because equals is called on them. Example: source
        // "2" with "1" calls loadHouseLocalSale; any value other than "1" or "2" loads nothing.
        if (mParam1.equals(HouseGatherActivity.HOUSE_GATHER_TYPE)) {
            if (mParam2.equals(SALE_TYPE)) {
                getPresenter().loadHouseGatherSale();
            } else if (mParam2.equals(RENT_TYPE)) {
                getPresenter().loadHouseGatherRent();
            }
        } else if (mParam1.equals(HouseGatherActivity.HOUSE_LOCAL_TYPE)) {
            if (mParam2.equals(SALE_TYPE)) {
                getPresenter().loadHouseLocalSale();
            } else if (mParam2.equals(RENT_TYPE)) {
                getPresenter().loadHouseLocalRent();
            }
        }
    }

    @Override
    protected HouseGatherPresenter CreatePresenter() {
        return new HouseGatherPresenter();
    }

    @OnClick({R.id.tv_area, R.id.tv_source_type, R.id.tv_source_from})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                // Each tap builds a new pop-up and replaces the field; the mask view is passed in,
                // and the list opens below view2.
                mAreaChosePop = new AreaChosePop();
                mAreaChosePop.initPopWindow(mContext, maskView);
                mAreaChosePop.showAsDropDownCus(view2);
                break;
            case R.id.tv_source_type:
                mHouseSourcePop = new HouseSourcePop();
                mHouseSourcePop.initPopWindow(mContext, maskView);
                mHouseSourcePop.showAsDropDownCus(view2);
                break;
        }
    }

    @Override
    public ListParameter getListParameter() {
        // Nothing is set on the returned object, so it carries ListParameter's defaults.
        ListParameter listParameter = new ListParameter();

        return listParameter;
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the most recent pop-up of each kind is released here, because each tap overwrites
        // the field.
        if (mAreaChosePop != null) {
            mAreaChosePop.toNull();
        }
        if (mHouseSourcePop != null) {
            mHouseSourcePop.toNull();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds HouseGatherListBean.ListBean items.
        HouseGatherListBean.ListBean item = (HouseGatherListBean.ListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The "id" key matches what HouseGatherDetailActivity reads in onGetBundle.
        bundle.putString("id", item.getId());
        startActivity(bundle, HouseGatherDetailActivity.class);
    }
}
