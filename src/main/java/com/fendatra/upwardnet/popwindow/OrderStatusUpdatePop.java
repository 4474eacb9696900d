/*
 * Shows six fixed options on the shared type-chooser layout under a title about changing an
 * order's status. initView binds the title, the list and the cancel button, and initData fills the
 * adapter with six named entries that each carry a fixed key. Tapping an entry or cancel dismisses
 * the popup.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.SaleTypeChoseAdapter;
import com.fendatra.upwardnet.bean.PubSixTypeBean;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改订单状态
 */

public class OrderStatusUpdatePop extends BasePopWindow implements BaseQuickAdapter.OnItemClickListener {

    private TextView tvType;
    private RecyclerView mRecyclerView;
    private TextView tvCancel;
    private SaleTypeChoseAdapter mSaleTypeChoseAdapter;

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public View getContentViewCus(Activity mContext) {
        // This order is required: initData fills the adapter that initView creates.
        View view = initView(mContext);
        initData();
        return view;
    }

    private View initView(Activity mContext) {
        View view = View.inflate(mContext, R.layout.pop_sale_type_chose, null);
        tvType = (TextView) view.findViewById(R.id.tv_type);
        // Sets the title for this popup. The layout itself is the same one used by the
        // cancel-reason popup.
        tvType.setText("将“界定中”修改为");
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mSaleTypeChoseAdapter = new SaleTypeChoseAdapter();
        mRecyclerView.setAdapter(mSaleTypeChoseAdapter);
        mSaleTypeChoseAdapter.setOnItemClickListener(this);
        return view;
    }

    private void initData() {
        // Each entry pairs a display name with a fixed key string. The key, not the name, is the
        // value that would identify the option to other code.
        List<PubSixTypeBean> mData = new ArrayList<>();
        PubSixTypeBean pubSixTypeBean = new PubSixTypeBean();
        pubSixTypeBean.setName("住宅");
        pubSixTypeBean.setKey("925dbf85-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(pubSixTypeBean);
        PubSixTypeBean pubSixTypeBean1 = new PubSixTypeBean();
        pubSixTypeBean1.setName("别墅");
        pubSixTypeBean1.setKey("927a71cf-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(pubSixTypeBean1);
        PubSixTypeBean pubSixTypeBean2 = new PubSixTypeBean();
        pubSixTypeBean2.setName("商铺");
        pubSixTypeBean2.setKey("9274be18-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(pubSixTypeBean2);
        PubSixTypeBean pubSixTypeBean3 = new PubSixTypeBean();
        pubSixTypeBean3.setName("写字楼");
        pubSixTypeBean3.setKey("9275e49a-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(pubSixTypeBean3);
        PubSixTypeBean pubSixTypeBean4 = new PubSixTypeBean();
        pubSixTypeBean4.setName("车位");
        pubSixTypeBean4.setKey("927b7ef1-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(pubSixTypeBean4);
        PubSixTypeBean pubSixTypeBean5 = new PubSixTypeBean();
        pubSixTypeBean5.setName("厂房");
        pubSixTypeBean5.setKey("927cbf9a-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(pubSixTypeBean5);
        // initView always creates the adapter before this runs, so the guard only matters if
        // initData is called on its own.
        if (mSaleTypeChoseAdapter != null) {
            mSaleTypeChoseAdapter.setNewData(mData);
        }
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        dismiss();
    }
}
