/*
 * Shows a fixed two-row edit menu in a pop window and reports which row was tapped.
 * getContentViewCus first builds the view and adapter in initView, then fills the adapter in
 * initData. A row tap goes through onItemClick, which passes the row position to the registered
 * OnEditCallback and closes the window.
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

public class EditChosePop extends BasePopWindow implements BaseQuickAdapter.OnItemClickListener{

    private SaleTypeChoseAdapter mSaleTypeChoseAdapter;
    private RecyclerView mRecyclerView;
    private TextView tvType;

    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = initView(mContext);
        // This must run after initView, because initData only pushes rows when the adapter already
        // exists; swapping the two calls would leave the list empty without any error.
        initData();
        return contentView;
    }

    private TextView tvCancel;

    private View initView(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.pop_sale_type_chose, null);
        tvType = (TextView) contentView.findViewById(R.id.tv_type);
        // The sale-type chooser layout is reused here, so its header text is replaced.
        tvType.setText("编辑");
        mRecyclerView = (RecyclerView)contentView.findViewById(R.id.recyclerView);
        tvCancel = (TextView)contentView.findViewById(R.id.tv_cancel);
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
        // The pop itself is the click listener, so taps land in onItemClick below.
        mSaleTypeChoseAdapter.setOnItemClickListener(this);
        return contentView;
    }

    private void initData() {
        // Row order fixes the int the callback receives: the first row is reported as 0 and the
        // second as 1.
        List<PubSixTypeBean> mData = new ArrayList<>();
        PubSixTypeBean pubSixTypeBean = new PubSixTypeBean();
        pubSixTypeBean.setName("规格编辑");
        mData.add(pubSixTypeBean);
        PubSixTypeBean pubSixTypeBean1 = new PubSixTypeBean();
        pubSixTypeBean1.setName("内容编辑");
        mData.add(pubSixTypeBean1);
        if(mSaleTypeChoseAdapter!=null)
            mSaleTypeChoseAdapter.setNewData(mData);
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The adapter position is sent unchanged as the edit type, and the window closes whether
        // or not a callback is set.
        if(mOnEditCallback!=null)
            mOnEditCallback.onEdit(position);
        dismiss();
    }

    public OnEditCallback mOnEditCallback;

    public interface OnEditCallback {
        void onEdit(int type);
    }
    public void setOnEditCallback(OnEditCallback onEditCallback) {
        mOnEditCallback = onEditCallback;
    }
}
