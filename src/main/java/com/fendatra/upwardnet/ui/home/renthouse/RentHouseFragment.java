/*
 * Shows a filterable list of rental listings loaded through SecondHandHousePresenter and the
 * BaseListFragment base, with an optional ad banner as the adapter's header. Four tabs open
 * drop-down pop-ups. Each pop-up's callback writes its choice into filter fields and calls the
 * presenter's loadData, and getListParameter packs those fields into each request. Filters
 * accumulate, because a choice overwrites only its own fields. Item taps open the detail screen by
 * id, banner taps open a web page, and onDestroy releases the pop-ups that were created.
 */
package com.fendatra.upwardnet.ui.home.renthouse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.RentHouseAdapter;
import com.fendatra.upwardnet.bean.MoreChoseCommonBean;
import com.fendatra.upwardnet.mvp.contract.SecondHandHouseContract;
import com.fendatra.upwardnet.mvp.presenter.SecondHandHousePresenter;
import com.fendatra.upwardnet.popwindow.AllTypeGroupCommonPop;
import com.fendatra.upwardnet.popwindow.AreaChosePop;
import com.fendatra.upwardnet.popwindow.CommonTypeChosePop;
import com.fendatra.upwardnet.popwindow.MoreChosePop;
import com.fendatra.upwardnet.popwindow.RentTypeChosePop2;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;
import com.fendatra.upwardnet.ui.home.WebViewActivity;
import com.fendatra.upwardnet.ui.home.secondhouse.SecondHandHouseDetailActivity;
import com.fendatra.upwardnet.utils.ViewUtil;
import com.fendatra.upwardnet.widget.BannerGlideImageLoader;
import com.orhanobut.hawk.Hawk;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ADBean;
import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.SecondHandHouseListBean;

public class RentHouseFragment extends BaseListFragment<SecondHandHousePresenter, SecondHandHouseContract.View> implements SecondHandHouseContract.View, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_rent_type)
    TextView tvRentType;
    @BindView(R.id.tv_rent_source)
    TextView tvRentSource;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.view1)
    View view1;
    /**
     * Every pop-up drops down below this view.
     */
    @BindView(R.id.view2)
    View view2;
    /**
     * Filter bar; it is hidden together with view1 and view2 when param2 is "101".
     */
    @BindView(R.id.top_view)
    LinearLayout llTopView;
  
    @BindView(R.id.mask_view)
    View maskView;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Sent as the keywords of every request.
     */
    private String mParam1;
    /**
     * Only ever compared with "101", which switches the fragment to a mode with no filter bar, no
     * pull-to-refresh and no nested scrolling.
     */
    private String mParam2;

    private RentTypeChosePop2 mRentTypePop;
    private CommonTypeChosePop mCommonTypeChosePop;
    private AreaChosePop mAreaChosePop;
    private MoreChosePop mMoreChosePop;

    /**
     * Filter state copied into ListParameter as-is. All start null, and each keeps its value until
     * a later pop-up choice overwrites it.
     */
    private String mTypeIds = null;
    private String mCityId = null;
    private String mSecondAreaId = null;
    private String mRentTypeIds = null;
    private String mFloorAreaS = null;
    private String mFloorAreaE = null;
    private String mRoomIds = null;
    private String mPriceS = null;
    private String mPriceE = null;
    private String mHouseAgeIds = null;
    private String mFloorIds = null;
    private String mOrientationTypeIds = null;
    private String mFitmentTypeIds = null;
    private String mOrderById = null;

    private AllTypeGroupCommonPop mAllTypeGroupCommonPop;
    /**
     * Read once from Hawk in initMVP; the rent-source pop-up takes its options from it.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;

    /**
     * Kept so the banner header can be added to and removed from the adapter that createAdapter
     * returned.
     */
    private RentHouseAdapter mRentHouseAdapter = null;
    /**
     * Copy of the last ad list shown. Banner clicks index into it by position, so it must match
     * the order of the images given to the banner.
     */
    private List<ADBean> adBeanList = new ArrayList<>();//轮播图
    private View mContentBanner;

    Unbinder unbinder;

    public RentHouseFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RentHouseFragment.
     */
    public static RentHouseFragment newInstance(String param1, String param2) {
        // Arguments go through setArguments so they are restored when the system recreates the
        // fragment; onCreate reads them back.
        RentHouseFragment fragment = new RentHouseFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments set, both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_rent_house;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        // Item taps are handled by onItemClick below.
        mAdapter.setOnItemClickListener(this);

        mAllTypeGroupListBean = (AllTypeGroupListBean) Hawk.get("ALL_TYPE_GROUP");

        // With nested scrolling off, the RecyclerView stops passing its scroll deltas to a
        // nested-scrolling parent.
        if (mParam2.equals("101")) {
            llTopView.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            mRecyclerView.setNestedScrollingEnabled(false);
        }

    }

    @Override
    protected boolean setEnableRefresh() {
        // Refresh is off only in "101" mode; for example, the "" that RentHouseActivity passes
        // yields true.
        return mParam2.equals("101") ? false : true;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        mRentHouseAdapter = new RentHouseAdapter();
        return mRentHouseAdapter;
    }

    @Override
    protected void getListData() {
        // The filter callbacks call loadData directly rather than going through this method.
        getPresenter().loadData();
    }

    @Override
    protected SecondHandHousePresenter CreatePresenter() {
        return new SecondHandHousePresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // Built anew on each call, so a request always carries the current filter fields; forSale
        // is always false for this list.
        ListParameter listParameter = new ListParameter();
        listParameter.setForSale(false);
        listParameter.setTypeIds(mTypeIds);
        listParameter.setCityId(mCityId);
        listParameter.setSecondAreaId(mSecondAreaId);
        listParameter.setRentTypeIds(mRentTypeIds);
        listParameter.setFloorAreaS(mFloorAreaS);
        listParameter.setFloorAreaE(mFloorAreaE);
        listParameter.setRoomIds(mRoomIds);
        listParameter.setPriceS(mPriceS);
        listParameter.setPriceE(mPriceE);
        listParameter.setHouseAgeIds(mHouseAgeIds);
        listParameter.setFloorIds(mFloorIds);
        listParameter.setOrientationTypeIds(mOrientationTypeIds);
        listParameter.setFitmentTypeIds(mFitmentTypeIds);
        listParameter.setOrderById(mOrderById);

        // The keyword comes from param1 in newInstance; RentHouseActivity passes an empty string.
        listParameter.setKeywords(mParam1);

        return listParameter;
    }

    @OnClick({R.id.tv_area, R.id.tv_rent_type, R.id.tv_rent_source, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:  //地区

                // Opening a tab swaps its arrow drawable and turns its text pink, and the dismiss
                // listener restores both. The same pattern repeats for all four tabs, so a tab's
                // style shows whether its pop-up is open.
                tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvArea.setTextColor(mContext.getResources().getColor(R.color.pink));

                // Each pop-up is created once on first tap and reused. initPopWindow, the show
                // call and both listeners still run again on every tap.
                if (mAreaChosePop == null)
                    mAreaChosePop = new AreaChosePop();

                mAreaChosePop.initPopWindow(mContext, maskView);
                mAreaChosePop.showAsDropDownCus(view2);

                mAreaChosePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
                        tvArea.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });

                // An area choice sets both the city and area ids and reloads; other filters keep
                // their values.
                mAreaChosePop.setOnCityAreaChoseCallback(new AreaChosePop.OnCityAreaChoseCallback() {
                    @Override
                    public void choseCityArea(String cityId, String areaId, String areaName) {
                        mCityId = cityId;
                        mSecondAreaId = areaId;
                        getPresenter().loadData();
                    }
                });
                break;
            case R.id.tv_rent_type: //租房方式

                tvRentType.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvRentType.setTextColor(mContext.getResources().getColor(R.color.pink));

                if (mRentTypePop == null)
                    mRentTypePop = new RentTypeChosePop2();

                mRentTypePop.initPopWindow(mContext, maskView);
                mRentTypePop.showAsDropDownCus(view2);

                mRentTypePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvRentType.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
                        tvRentType.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });

                // This pop-up's choice is stored in mTypeIds, not mRentTypeIds.
                mRentTypePop.setOnHouseSourceChoseCallback(new RentTypeChosePop2.OnHouseSourceChoseCallback() {
                    @Override
                    public void choseHouseSource(String id, String name) {
                        mTypeIds = id;
                        getPresenter().loadData();
                    }
                });
                break;
            case R.id.tv_rent_source: //出租方式
                tvRentSource.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvRentSource.setTextColor(mContext.getResources().getColor(R.color.pink));

                if (mCommonTypeChosePop == null)
                    mCommonTypeChosePop = new CommonTypeChosePop();

                mCommonTypeChosePop.initPopWindow(mContext, maskView);
                mCommonTypeChosePop.showAsDropDownCus(view2);
                // Options come from the type group cached in initMVP, and setData runs after the
                // pop-up is shown, on each opening.
                mCommonTypeChosePop.setData(mAllTypeGroupListBean.get住宅出租方式());

                mCommonTypeChosePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvRentSource.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
                        tvRentSource.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });

                mCommonTypeChosePop.setOnHouseSourceChoseCallback(new CommonTypeChosePop.OnHouseSourceChoseCallback() {
                    @Override
                    public void choseHouseSource(String id, String name) {
                        // The rent-source choice fills mRentTypeIds and reloads.
                        mRentTypeIds = id;
                        getPresenter().loadData();
                    }
                });
                break;
            case R.id.tv_more: //更多
                tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
                tvMore.setTextColor(mContext.getResources().getColor(R.color.pink));

                if (mMoreChosePop == null)
                    mMoreChosePop = new MoreChosePop();

                mMoreChosePop.initPopWindow(mContext, maskView);
                mMoreChosePop.showAsDropDownCus(view2);
                mMoreChosePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
                    @Override
                    public void onDismissListener() {
                        tvMore.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
                        tvMore.setTextColor(mContext.getResources().getColor(R.color.black2));
                    }
                });

                mMoreChosePop.setOnMoreChoseCallback(new MoreChosePop.OnMoreChoseCallback() {
                    @Override
                    public void moreChose(MoreChoseCommonBean bean) {
                        // The more pop-up replaces nine filter fields plus the sort order in one
                        // go, so any value the bean returns as null resets that field to null.
                        mFloorAreaS = bean.getFloorAreaS();
                        mFloorAreaE = bean.getFloorAreaE();
                        mRoomIds = bean.getRoomIds();
                        mPriceS = bean.getPriceS();
                        mPriceE = bean.getPriceE();
                        mHouseAgeIds = bean.getHouseAgeIds();
                        mFloorIds = bean.getFloorIds();
                        mOrientationTypeIds = bean.getOrientationTypeIds();
                        mFitmentTypeIds = bean.getFitmentTypeIds();
                        String orderId = bean.getOrderById();
                        mOrderById = orderId;

                        getPresenter().loadData();
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the adapter's items to be SecondHandHouseListBean.ListBean; only the
        // id is passed to the detail screen.
        SecondHandHouseListBean.ListBean item = (SecondHandHouseListBean.ListBean) adapter.getItem(position);

        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        startActivity(bundle, SecondHandHouseDetailActivity.class);
    }

    @Override
    public void onGetADListSuccess(Object data, int PageIndex) {
        // Only a first-page result touches the banner. A non-empty list rebuilds it. An empty list
        // removes it, but only while content is shown.
        if (data instanceof List && PageIndex == 1) {
            List<ADBean> list = (List<ADBean>) data;
            if (list != null && list.size() > 0) {
                showContentView();
                setBanner(list);
            } else {
                if(isShowContent())
                    removeBanner();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pop-ups that were never opened are still null and are skipped.
        super.onDestroy();

        if (mAreaChosePop != null)
            mAreaChosePop.toNull();

        if (mRentTypePop != null)
            mRentTypePop.toNull();

        if (mCommonTypeChosePop != null)
            mCommonTypeChosePop.toNull();

        if (mMoreChosePop != null)
            mMoreChosePop.toNull();
    }

    private void setBanner(List<ADBean> list) {
        // adBeanList is refilled in place from the same list that builds imageList, so click
        // positions line up with the images.
        adBeanList.clear();
        adBeanList.addAll(list);
        // Removing the old header first leaves at most one banner when ads arrive again.
        removeBanner();

        // Inflated without a parent; addHeaderView attaches it to the adapter's header area.
        mContentBanner = View.inflate(getActivity(), R.layout.layout_banner_view, null);
        Banner banner = mContentBanner.findViewById(R.id.banner);
        mRentHouseAdapter.addHeaderView(mContentBanner);


        List<String> imageList = new ArrayList<>();
        for (ADBean adBean : list) {
            imageList.add(adBean.getImgUrl());
        }

        //通过代码动态设置banner的高度
        int screenWitn = ViewUtil.getScreenWidth(getActivity());
        // Height is a quarter of the screen width. For example, a 1080 px wide screen gives a 1080
        // x 270 banner, and integer division drops any remainder.
        int heigth = screenWitn / 4;
        ViewGroup.LayoutParams lp = banner.getLayoutParams();
        lp.height = heigth;
        lp.width = screenWitn;
        banner.setLayoutParams(lp);

        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setImageLoader(new BannerGlideImageLoader());
        //设置图片集合
        banner.setImages(imageList);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // Entries with an empty or null link ignore the tap.
                String url = adBeanList.get(position).getLinkUrl();
                if (!TextUtils.isEmpty(url)) {
                    // Opens the link in WebViewActivity with a fixed title string; the cast
                    // requires the host activity to be a BaseActivity.
                    WebViewActivity.startActivity((BaseActivity) getActivity(), "\u5e7f\u544a\u8be6\u60c5", url, "");
                }

            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }

    private void removeBanner() {
        // This removes every header view, not just the banner, so any other header on this adapter
        // would go as well.
        mRentHouseAdapter.removeAllHeaderView();
    }
}
