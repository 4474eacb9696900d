/*
 * Shows the first step of the publish-new-house flow: a horizontal four-step indicator above a
 * FindCommunityFragment placed in R.id.fragment. onCreate pads the bound title bar for an
 * immersive status bar, and init builds the indicator and installs the fragment. The activity
 * reads no extras.
 */
package com.fendatra.upwardnet.ui.home.pub.pubnewhouse;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.statusBar.StatusBarManager;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.SaleNodeAdapter;
import com.fendatra.upwardnet.bean.SaleNodeBean;
import com.fendatra.upwardnet.ui.home.findcommunity.FindCommunityFragment;

import java.util.ArrayList;
import java.util.List;

public class PubNewHouseOneActivity extends BaseActivity {

    private SaleNodeAdapter mSaleNodeAdapter;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses titleRootView, so the bound title view must exist when this line runs.
        StatusBarManager.newBuilder(this).immersive().paddingSmart(titleRootView).build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pub_new_house_one;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("发布新房");

        initNodeData();
        // replace swaps out whatever is already in the container, so the container holds only this
        // fragment. The arguments passed to it are fixed.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, FindCommunityFragment.newInstance("3","","", ""))
                .commit();
    }

    private void initNodeData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL,false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);

        // Builds four nodes in display order. Only the first gets the solid circle and white text,
        // which marks it as the current step, while the rest are dimmed and every connecting line
        // stays at the dimmed colour.
        List<SaleNodeBean> saleNodeBeans = new ArrayList<>();

        SaleNodeBean saleNodeBean1 = new SaleNodeBean();
        saleNodeBean1.setLine1Res(R.color.white50);
        saleNodeBean1.setCircleRes(R.drawable.shape_circle_white_100);
        saleNodeBean1.setLine2Res(R.color.white50);
        saleNodeBean1.setTextColor(R.color.white);
        saleNodeBean1.setName("选择项目");
        saleNodeBeans.add(saleNodeBean1);

        SaleNodeBean saleNodeBean2 = new SaleNodeBean();
        saleNodeBean2.setLine1Res(R.color.white50);
        saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean2.setLine2Res(R.color.white50);
        saleNodeBean2.setTextColor(R.color.white50);
        saleNodeBean2.setName("编辑项目");
        saleNodeBeans.add(saleNodeBean2);

        SaleNodeBean saleNodeBean3 = new SaleNodeBean();
        saleNodeBean3.setLine1Res(R.color.white50);
        saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean3.setLine2Res(R.color.white50);
        saleNodeBean3.setTextColor(R.color.white50);
        saleNodeBean3.setName("上传图片");
        saleNodeBeans.add(saleNodeBean3);

        SaleNodeBean saleNodeBean4 = new SaleNodeBean();
        saleNodeBean4.setLine1Res(R.color.white50);
        saleNodeBean4.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean4.setLine2Res(R.color.white50);
        saleNodeBean4.setTextColor(R.color.white50);
        saleNodeBean4.setName("完成");
        saleNodeBeans.add(saleNodeBean4);

        // setNewData replaces the adapter's whole list with these four nodes.
        mSaleNodeAdapter.setNewData(saleNodeBeans);
    }
}
