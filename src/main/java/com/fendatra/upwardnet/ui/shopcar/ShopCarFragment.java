/*
 * Shows the cart screen as five fixed category tabs, each page a ShopCarSubFragment built with
 * that tab's id and name, paged through MyFragmentPagerAdapter. The right title text toggles
 * between manage and done modes and posts the new mode on the default EventBus. Every sub fragment
 * subscribes to that bus, so all pages switch mode together. init writes to the bound view fields,
 * so it depends on the views being bound before it runs.
 */
package com.fendatra.upwardnet.ui.shopcar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.calriRio.base.fragment.BaseFragment;
import com.calriRio.widget.CustomerViewPager;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MyFragmentPagerAdapter;
import com.fendatra.upwardnet.bean.EventBean;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ConsultTabBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车页面
 */
public class ShopCarFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    //子分类Fragment
    private ShopCarSubFragment mShopCarSubFragment;
    private List<Fragment> mFragmentList;
    private List<ConsultTabBean> mTitleList;
    /**
     * True means the next tap on the right title enters delete mode; it starts true to match the
     * "管理" label that init sets.
     */
    private boolean showDelete = true;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_center_title)
    TextView tvCenterTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomerViewPager viewPager;

    public ShopCarFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShopCarFragment.
     */
    public static ShopCarFragment newInstance(String param1, String param2) {
        // The values go into the arguments Bundle, which survives fragment recreation, and
        // onCreate reads them back.
        ShopCarFragment fragment = new ShopCarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the empty constructor instead of
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_shop_car;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The right title text starts as "管理" because showDelete starts true, and onViewClicked
        // keeps the text and the flag in step.
        tvCenterTitle.setText("选购车");
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("管理");
        ivBack.setVisibility(View.GONE);
        initTabFragment();
    }

    private void initTabFragment() {
        // Each tab's position here is its page position, and its id is the value each sub fragment
        // later tests: ids "1" and "4" get the viewing button, and the rest get checkout.
        mTitleList = new ArrayList<>();
        ConsultTabBean consultTabBean1 = new ConsultTabBean();
        consultTabBean1.setName("二手房");
        consultTabBean1.setId("1");
        mTitleList.add(consultTabBean1);

        ConsultTabBean consultTabBean2 = new ConsultTabBean();
        consultTabBean2.setName("新房");
        consultTabBean2.setId("4");
        mTitleList.add(consultTabBean2);

        ConsultTabBean consultTabBeanz = new ConsultTabBean();
        consultTabBeanz.setName("装修");
        consultTabBeanz.setId("8");
        mTitleList.add(consultTabBeanz);

        ConsultTabBean consultTabBean3 = new ConsultTabBean();
        consultTabBean3.setName("服务");
        consultTabBean3.setId("7");
        mTitleList.add(consultTabBean3);

        ConsultTabBean consultTabBean4 = new ConsultTabBean();
        consultTabBean4.setName("好物");
        consultTabBean4.setId("6");
        mTitleList.add(consultTabBean4);



        // Both lists are filled in the same order, so index i of mFragmentList and mTitleList
        // describe the same page when both go to the adapter.
        mFragmentList = new ArrayList<>();

        for (ConsultTabBean bean : mTitleList) {

            mShopCarSubFragment = ShopCarSubFragment.newInstance(bean.getId(), bean.getName());
            mFragmentList.add(mShopCarSubFragment);
            tabLayout.addTab(tabLayout.newTab().setText(bean.getName()));
        }

        // Index 0 always exists here because five tabs were added just above.
        tabLayout.getTabAt(0).select();

        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(),
                mContext,
                mFragmentList,
                mTitleList));

        // Links the tabs to the pager only after the adapter is set, so tab taps and swipes move
        // together.
        tabLayout.setupWithViewPager(viewPager);

        //设置离屏缓存实现fragment切换不重新加载
        viewPager.setOffscreenPageLimit(mFragmentList.size() - 1);


        viewPager.setScrollState(true);
    }

    /**
     * Each tap flips showDelete and the label, then broadcasts the mode: "shop_car_manager_delete"
     * makes each sub fragment call showDelete(), and "shop_car_manager_finish" makes it call
     * initView().
     */
    @OnClick({R.id.tv_right_title})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_right_title) {
            if (showDelete) {
                showDelete = false;
                tvRightTitle.setText("完成");
                EventBus.getDefault().post(new EventBean("shop_car_manager_delete"));
            } else {
                showDelete = true;
                tvRightTitle.setText("管理");
                EventBus.getDefault().post(new EventBean("shop_car_manager_finish"));
            }
        }
    }


}
