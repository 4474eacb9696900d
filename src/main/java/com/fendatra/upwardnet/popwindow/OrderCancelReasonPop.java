/*
 * Shows a fixed list of order-cancellation reasons on the shared type-chooser layout. initView
 * builds the list and the adapter, and initData then loads four hard-coded reasons into it.
 * Tapping a reason, or the cancel button, closes the popup.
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
 * 取消订单原因POP
 */

public class OrderCancelReasonPop extends BasePopWindow implements BaseQuickAdapter.OnItemClickListener{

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
        // The view must be built first, because initData writes into the adapter that initView
        // creates.
        View view = initView(mContext);
        initData();
        return view;
    }

    private View initView(Activity mContext) {
        View view = View.inflate(mContext, R.layout.pop_sale_type_chose, null);
        tvType = (TextView) view.findViewById(R.id.tv_type);
        // The shared layout's title is overwritten here, which lets the same layout serve
        // different popups.
        tvType.setText("取消订单");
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
        // The reasons carry only names, no keys, so the rows can be told apart only by name or
        // position.
        List<PubSixTypeBean> mData = new ArrayList<>();
        PubSixTypeBean pubSixTypeBean = new PubSixTypeBean();
        pubSixTypeBean.setName("不想买了");
        mData.add(pubSixTypeBean);
        PubSixTypeBean pubSixTypeBean1 = new PubSixTypeBean();
        pubSixTypeBean1.setName("信息填写错误，重新拍");
        mData.add(pubSixTypeBean1);
        PubSixTypeBean pubSixTypeBean2 = new PubSixTypeBean();
        pubSixTypeBean2.setName("商家没有货");
        mData.add(pubSixTypeBean2);
        PubSixTypeBean pubSixTypeBean3 = new PubSixTypeBean();
        pubSixTypeBean3.setName("其他原因");
        mData.add(pubSixTypeBean3);
        // initView has always created the adapter by the time this runs, so this guard only
        // matters if initData is called on its own.
        if (mSaleTypeChoseAdapter!=null) {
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
