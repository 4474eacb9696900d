/*
 * First step of publishing a finance entry: shows a list of finance projects loaded by
 * FinancePresenter into a FinanceAdapter, with a three-step progress row above it. Tapping a
 * project opens PubFinanceTwoActivity with the project's id and the current type, and adds the
 * incoming id only when the type is "2". The id and type come from the start bundle through
 * onGetBundle.
 */
package com.fendatra.upwardnet.ui.home.pub.pubfinance;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseListActivity;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.utils.statusBar.StatusBarManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.FinanceAdapter;
import com.fendatra.upwardnet.adapter.SaleNodeAdapter;
import com.fendatra.upwardnet.bean.SaleNodeBean;
import com.fendatra.upwardnet.mvp.contract.FinanceContract;
import com.fendatra.upwardnet.mvp.presenter.FinancePresenter;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.FinanceListBean;

public class PubFinanceOneActivity
        extends BaseListActivity<FinancePresenter, FinanceContract.View>
        implements FinanceContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Read from the start bundle and only passed on to the next step.
     */
    private String mId;
    @BindView(R.id.title_root_view)
    LinearLayout titleRootView;
    @BindView(R.id.node_rv)
    RecyclerView nodeRv;
    private SaleNodeAdapter mSaleNodeAdapter;

    /**
     * Holds "1" only until onGetBundle runs; a bundle without "type" makes getString return null,
     * which replaces it.
     */
    private String mType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarManager.newBuilder(this)
                .immersive()
                .paddingSmart(titleRootView)
                .build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mId = bundle.getString("id");
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_pubfinance_one;
    }

    @Override
    protected void initMVP(Bundle savedInstanceState) {
        super.initMVP(savedInstanceState);
        setTitle("发布金融");
        // Item taps on the base list adapter come back to onItemClick below.
        mAdapter.setOnItemClickListener(this);
        initNodeData();
    }

    /**
     * Builds the horizontal step row "Select project", "Edit project", "Done"; only the first step
     * uses the white_100 circle and white text, marking it as current, while the other two use the
     * white50 resources.
     */
    private void initNodeData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        nodeRv.setLayoutManager(linearLayoutManager);
        mSaleNodeAdapter = new SaleNodeAdapter(this);
        nodeRv.setAdapter(mSaleNodeAdapter);
        List<SaleNodeBean> nodeList = new ArrayList<>();
        SaleNodeBean saleNodeBean1 = new SaleNodeBean();
        saleNodeBean1.setLine1Res(R.color.white50);
        saleNodeBean1.setCircleRes(R.drawable.shape_circle_white_100);
        saleNodeBean1.setLine2Res(R.color.white50);
        saleNodeBean1.setTextColor(R.color.white);
        saleNodeBean1.setName("选择项目");
        nodeList.add(saleNodeBean1);

        SaleNodeBean saleNodeBean2 = new SaleNodeBean();
        saleNodeBean2.setLine1Res(R.color.white50);
        saleNodeBean2.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean2.setLine2Res(R.color.white50);
        saleNodeBean2.setTextColor(R.color.white50);
        saleNodeBean2.setName("编辑项目");
        nodeList.add(saleNodeBean2);

        SaleNodeBean saleNodeBean3 = new SaleNodeBean();
        saleNodeBean3.setLine1Res(R.color.white50);
        saleNodeBean3.setCircleRes(R.drawable.shape_circle_white_50);
        saleNodeBean3.setLine2Res(R.color.white50);
        saleNodeBean3.setTextColor(R.color.white50);
        saleNodeBean3.setName("完成");
        nodeList.add(saleNodeBean3);
        mSaleNodeAdapter.setNewData(nodeList);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // onItemClick casts this adapter's items to FinanceListBean.ListBean, so the adapter must
        // hold that type.
        return new FinanceAdapter();
    }

    @Override
    protected void getListData() {
        // The list is fetched through the presenter's loadPudData(); this activity only starts the
        // request.
        getPresenter().loadPudData();
    }

    @Override
    protected FinancePresenter CreatePresenter() {
        return new FinancePresenter();
    }

    @Override
    public ListParameter getListParameter() {
        // Returns a new ListParameter with nothing set each time it is asked.
        ListParameter listParameter = new ListParameter();
        return listParameter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FinanceListBean.ListBean item = (FinanceListBean.ListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("projectId", item.getId());
        bundle.putString("type", mType);
        // Only type "2" forwards the id, so for any other type PubFinanceTwoActivity reads a null
        // id from its bundle.
        if ("2".equals(mType)) {
            bundle.putString("id", mId);
        }
        startActivity(bundle, PubFinanceTwoActivity.class);
    }

}
