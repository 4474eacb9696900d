/*
 * Shows a paged list of communities loaded through FindCommunityPresenter, in one of three modes
 * chosen by param1 ("1", "2" or "3"). The mode picks which presenter load runs, which screen an
 * item tap opens, and whether the filter bar is visible. Four drop-down pops (area, house age,
 * price, sorting) write filter fields that getListParameter packs into a ListParameter, and each
 * choice triggers a reload. Ad results for page 1 become a banner header on the list adapter,
 * rebuilt on each such result.
 */
package com.fendatra.upwardnet.ui.home.findcommunity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.base.fragment.BaseListFragment;
import com.calriRio.mvp.base.ListParameter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.FindCommunityAdapter;
import com.fendatra.upwardnet.dialog.DoubleChoseDialog;
import com.fendatra.upwardnet.mvp.contract.FindCommunityContract;
import com.fendatra.upwardnet.mvp.presenter.FindCommunityPresenter;
import com.fendatra.upwardnet.popwindow.AreaChosePop;
import com.fendatra.upwardnet.popwindow.CommonTypeChosePop;
import com.fendatra.upwardnet.popwindow.MaxMinPricePop;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;
import com.fendatra.upwardnet.ui.home.WebViewActivity;
import com.fendatra.upwardnet.ui.home.pub.pubnewhouse.PubNewHouseTwoActivity;
import com.fendatra.upwardnet.utils.ViewUtil;
import com.fendatra.upwardnet.widget.BannerGlideImageLoader;
import com.orhanobut.hawk.Hawk;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ADBean;
import fendatra.com.networklibrary.entity.AllTypeGroupListBean;
import fendatra.com.networklibrary.entity.FindCommunityListBean;

/**
 * 找小区
 */
public class FindCommunityFragment extends BaseListFragment<FindCommunityPresenter, FindCommunityContract.View>
		implements FindCommunityContract.View, BaseQuickAdapter.OnItemClickListener {

	/**
	 * Each of the four filter labels opens its pop through onViewClicked. While the pop is open
	 * the label turns pink with the shangla arrow, and on dismiss it returns to black2 with the
	 * xiala arrow.
	 */
	@BindView(R.id.tv_area)
	TextView tvArea;
	@BindView(R.id.tv_house_age)
	TextView tvHouseAge;
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.tv_sorting)
	TextView tvSorting;
	/**
	 * maskView is passed to every pop's initPopWindow, and view2 is the anchor each pop drops down
	 * under.
	 */
	@BindView(R.id.mask_view)
	View maskView;
	@BindView(R.id.view2)
	View view2;
	/**
	 * Holds the filter bar and is hidden in mode "3".
	 */
	@BindView(R.id.ll_top_view)
	LinearLayout llTopView;

	/**
	 * Filter values start as null and are read by getListParameter on every load. A pop callback
	 * overwrites only its own fields, so earlier choices stay in effect and filters accumulate.
	 */
	private String mCityId = null;
	private String mSecondAreaId = null;
	private String mPriceS = null;
	private String mPriceE = null;
	private String mHouseAgeIds = null;
	private String mOrderById = null;
	private String mUserId;
	private AllTypeGroupListBean mAllTypeGroupListBean;
	/**
	 * Filled from param4 in onCreate. getListParameter sends "" in place of a null or empty value.
	 */
	private String mParameter = "";
	/**
	 * Each pop is created on its first click and reused afterwards. onDestroy releases it only if
	 * it was created.
	 */
	private AreaChosePop mAreaChosePop;
	private MaxMinPricePop mMaxMinPricePop;
	private CommonTypeChosePop mHouseAgeChosePop;
	private CommonTypeChosePop mSortingChosePop;
	private String mParam1;
	private String mParam2;
	private DoubleChoseDialog mDoubleChoseDialog;
	/**
	 * The same instance createAdapter returns, kept with its concrete type so setBanner and
	 * removeBanner can manage header views on it.
	 */
	private FindCommunityAdapter mFindCommunityAdapter=null;
	/**
	 * Holds the ads behind the current banner. The banner click handler indexes it by position, so
	 * it must match the image list the banner was given.
	 */
	private List<ADBean> adBeanList = new ArrayList<>();
	private View mContentBanner;

	public FindCommunityFragment() {
		// Required empty public constructor
	}

	/**
	 * param1 is the mode, param3 the user id sent with each list request, and param4 the extra
	 * list parameter. param2 is only stored.
	 */
	public static FindCommunityFragment newInstance(String param1, String param2, String param3, String param4) {
		FindCommunityFragment fragment = new FindCommunityFragment();
		Bundle args = new Bundle();
		args.putString("param1", param1);
		args.putString("param2", param2);
		args.putString("param3", param3);
		args.putString("param4", param4);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before the view exists, so mParam1 is set by the time initMVP, getListData
        // and the click handlers read it.
        if (getArguments() != null) {
			mParam1 = getArguments().getString("param1");
			mParam2 = getArguments().getString("param2");
			mUserId = getArguments().getString("param3");
			mParameter = getArguments().getString("param4");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_find_community;
    }

	@Override
	protected void initMVP(Bundle savedInstanceState) {
		super.initMVP(savedInstanceState);
		// Item taps are routed to onItemClick below.
		mAdapter.setOnItemClickListener(this);
		if (mParam1.equals("3")) {
			llTopView.setVisibility(View.GONE);
		}
		// The cached type groups from Hawk supply the option lists for the house-age and sorting
		// pops.
		mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
	}

	@Override
	protected BaseQuickAdapter createAdapter() {
		mFindCommunityAdapter = new FindCommunityAdapter();
		return mFindCommunityAdapter;
	}
	@Override
	protected void getListData() {
		if (mParam1.equals("1") || mParam1.equals("3")) {
			getPresenter().loadTab1Data();
		} else if (mParam1.equals("2")) {
			getPresenter().loadTab2Data();
		}
	}

	@Override
	protected FindCommunityPresenter CreatePresenter() {
		return new FindCommunityPresenter();
	}

	@OnClick({R.id.tv_area, R.id.tv_house_age, R.id.tv_price, R.id.tv_sorting})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_area: {
				tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
				tvArea.setTextColor(mContext.getResources().getColor(R.color.pink));
				if (mAreaChosePop == null) {
					mAreaChosePop = new AreaChosePop();
				}
				mAreaChosePop.initPopWindow(mContext, maskView);
				mAreaChosePop.showAsDropDownCus(view2);
				mAreaChosePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
					@Override
					public void onDismissListener() {
						tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
						tvArea.setTextColor(mContext.getResources().getColor(R.color.black2));
					}
				});
				mAreaChosePop.setOnCityAreaChoseCallback(new AreaChosePop.OnCityAreaChoseCallback() {
					@Override
					public void choseCityArea(String cityId, String areaId, String areaName) {
						// Stores both ids and reloads only in modes "1" and "2", the only modes
						// where the filter bar is visible.
						mCityId = cityId;
						mSecondAreaId = areaId;
						if (mParam1.equals("1")) {
							getPresenter().loadTab1Data();
						} else if (mParam1.equals("2")) {
							getPresenter().loadTab2Data();
						}
					}
				});
				break;
			}
			case R.id.tv_house_age: {
				tvHouseAge.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
				tvHouseAge.setTextColor(mContext.getResources().getColor(R.color.pink));
				if (mHouseAgeChosePop == null) {
					mHouseAgeChosePop = new CommonTypeChosePop();
				}
				mHouseAgeChosePop.initPopWindow(mContext, maskView);
				mHouseAgeChosePop.showAsDropDownCus(view2);
				// The option list is set again on every open from the cached group.
				mHouseAgeChosePop.setData(mAllTypeGroupListBean.get房源列表楼龄条件());
				mHouseAgeChosePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
					@Override
					public void onDismissListener() {
						tvHouseAge.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
						tvHouseAge.setTextColor(mContext.getResources().getColor(R.color.black2));
					}
				});
				mHouseAgeChosePop.setOnHouseSourceChoseCallback(new CommonTypeChosePop.OnHouseSourceChoseCallback() {
					@Override
					public void choseHouseSource(String id, String name) {
						mHouseAgeIds = id;
						if (mParam1.equals("1")) {
							getPresenter().loadTab1Data();
						} else if (mParam1.equals("2")) {
							getPresenter().loadTab2Data();
						}
					}
				});
				break;
			}
			case R.id.tv_price: {
				tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
				tvPrice.setTextColor(mContext.getResources().getColor(R.color.pink));
				if (mMaxMinPricePop == null) {
					mMaxMinPricePop = new MaxMinPricePop();
				}
				mMaxMinPricePop.initPopWindow(mContext, maskView);
				mMaxMinPricePop.showAsDropDownCus(view2);
				mMaxMinPricePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
					@Override
					public void onDismissListener() {
						tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
						tvPrice.setTextColor(mContext.getResources().getColor(R.color.black2));
					}
				});
				mMaxMinPricePop.setOnMaxMinPriceCallback(new MaxMinPricePop.OnMaxMinPriceCallback() {
					@Override
					public void maxMinPrice(String min, String max) {
						// Both bounds are stored as the pop hands them over and sent unchanged as
						// priceS and priceE.
						mPriceS = min;
						mPriceE = max;
						if (mParam1.equals("1")) {
							getPresenter().loadTab1Data();
						} else if (mParam1.equals("2")) {
							getPresenter().loadTab2Data();
						}
					}
				});
				break;
			}
			case R.id.tv_sorting: {
				tvSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.shangla), null);
				tvSorting.setTextColor(mContext.getResources().getColor(R.color.pink));
				if (mSortingChosePop == null) {
					mSortingChosePop = new CommonTypeChosePop();
				}
				mSortingChosePop.initPopWindow(mContext, maskView);
				mSortingChosePop.showAsDropDownCus(view2);
				mSortingChosePop.setData(mAllTypeGroupListBean.get房源列表排序());
				mSortingChosePop.setOnDismissListener(new BasePopWindow.OnDismissListener() {
					@Override
					public void onDismissListener() {
						tvSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.xiala), null);
						tvSorting.setTextColor(mContext.getResources().getColor(R.color.black2));
					}
				});
				mSortingChosePop.setOnHouseSourceChoseCallback(new CommonTypeChosePop.OnHouseSourceChoseCallback() {
					@Override
					public void choseHouseSource(String id, String name) {
						// The chosen sorting id is sent as orderById on the next load.
						mOrderById = id;
						if (mParam1.equals("1")) {
							getPresenter().loadTab1Data();
						} else if (mParam1.equals("2")) {
							getPresenter().loadTab2Data();
						}
					}
				});
				break;
			}
		}
	}

	@Override
	public ListParameter getListParameter() {
		ListParameter listParameter = new ListParameter();
		listParameter.setCityId(mCityId);
		listParameter.setSecondAreaId(mSecondAreaId);
		listParameter.setPriceS(mPriceS);
		listParameter.setPriceE(mPriceE);
		listParameter.setHouseAgeIds(mHouseAgeIds);
		listParameter.setOrderById(mOrderById);
		listParameter.setUserId(mUserId);
		listParameter.setParameter(TextUtils.isEmpty(mParameter) ? "" : mParameter);
		return listParameter;
	}
	@Override
	public void onGetADListSuccess(Object data, int PageIndex) {
		if (data instanceof List && PageIndex == 1) {
			List<ADBean> list = (List<ADBean>) data;
			if (list != null && list.size() > 0) {
				showContentView();
				setBanner(list);
			} else {
				if (isShowContent()) {
					removeBanner();
				}

			}
		}
	}
	@Override
	public void onDestroy() {
		// Each pop and the dialog is null-checked because it exists only after its click or an
		// empty mode-"3" load.
		super.onDestroy();
		if (mAreaChosePop != null) mAreaChosePop.toNull();
		if (mMaxMinPricePop != null) mMaxMinPricePop.toNull();
		if (mHouseAgeChosePop != null) mHouseAgeChosePop.toNull();
		if (mSortingChosePop != null) mSortingChosePop.toNull();
		if (mDoubleChoseDialog != null) mDoubleChoseDialog.toNull();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The tapped item's id is passed to the next screen. Mode "1" opens the project detail,
		// mode "2" the community detail, and mode "3" adds type "pub_type" and opens
		// PubNewHouseTwoActivity.
		FindCommunityListBean.ListBean item = (FindCommunityListBean.ListBean) adapter.getItem(position);
		Bundle bundle = new Bundle();
		bundle.putString("id", item.getId());
		if ("1".equals(mParam1)) {
			startActivity(bundle, FindCommunityProjectDetailActivity.class);
		} else if ("2".equals(mParam1)) {
			startActivity(bundle, FindCommunityDetailActivity.class);
		} else if ("3".equals(mParam1)) {
			bundle.putString("type", "pub_type");
			startActivity(bundle, PubNewHouseTwoActivity.class);
		}
	}

	@Override
	public void onLoadTab1DataSuccess(String code, List<FindCommunityListBean.ListBean> list) {
		// The list first goes through the base class's list handling. Then, in mode "3" only, an
		// empty result opens a two-choice dialog. A new dialog is created each time, and the field
		// keeps the latest one for onDestroy.
		onLoadListSuccess(code, list);
		if ("3".equals(mParam1)) {
			if (list.isEmpty()) {
				mDoubleChoseDialog = new DoubleChoseDialog();
				mDoubleChoseDialog.initDialog(mContext);
				mDoubleChoseDialog.show();
				mDoubleChoseDialog.setContent("本地库暂无项目，请先转储项目，再发布");
				mDoubleChoseDialog.setCancelText("取消");
				mDoubleChoseDialog.setCommitText("去采集库");
				mDoubleChoseDialog.setOnCommitCallback(new DoubleChoseDialog.OnCommitCallback() {
					@Override
					public void onCommitClick() {


					}
				});
			}
		}
	}

	private void setBanner(List<ADBean> list) {
		// Copies the ads first so banner clicks resolve against this list. The old header is
		// removed before the new one is inflated, so only one banner header remains.
		adBeanList.clear();
		adBeanList.addAll(list);
		removeBanner();
		mContentBanner = View.inflate(getActivity(), R.layout.layout_banner_view, null);
		Banner banner = mContentBanner.findViewById(R.id.banner);
		mFindCommunityAdapter.addHeaderView(mContentBanner);
		List<String> imageList = new ArrayList<>();
		for (ADBean adBean : list) {
			imageList.add(adBean.getImgUrl());
		}
		// The banner spans the screen width at a quarter of that height. For example, a screen
		// 1080 px wide gives a banner 1080 × 270.
		int screenWitn = ViewUtil.getScreenWidth(getActivity());
		int heigth = screenWitn / 4;
		ViewGroup.LayoutParams lp = banner.getLayoutParams();
		lp.height = heigth;
		lp.width = screenWitn;
		banner.setLayoutParams(lp);
		//设置banner样式
		banner.setBannerStyle(1);
		//设置指示器位置（当banner模式中有指示器时）
		banner.setIndicatorGravity(6);
		//设置图片加载器
		banner.setImageLoader(new BannerGlideImageLoader());
		//设置图片集合
		banner.setImages(imageList);
		//设置banner动画效果
		banner.setBannerAnimation(Transformer.Default);
		//设置自动轮播
		banner.isAutoPlay(true);
		//设置轮播时间
		banner.setDelayTime(2000);
		//设置点击事件
		banner.setOnBannerListener(new OnBannerListener() {
			@Override
			public void OnBannerClick(int position) {
				// The position indexes adBeanList. An empty or null link does nothing. Otherwise
				// the link opens in WebViewActivity.
				String url= adBeanList.get(position).getLinkUrl();
				if(!TextUtils.isEmpty(url)){
					WebViewActivity.startActivity((BaseActivity) getActivity(),"广告详情",url,"");
				}

			}
		});
		//banner设置方法全部调用完毕时最后调用
		banner.start();

	}
	private void removeBanner(){
		// Removes every header view on the adapter, not only the banner.
		mFindCommunityAdapter. removeAllHeaderView();
	}
}
