/*
 * Lists caller-supplied strings in a pop window and reports the tapped string. getContentViewCus
 * creates the adapter with no rows, and setData fills it later. A row tap goes to onItemClick,
 * which sends the row's string to OnMerchantRecOrderPopCallback and closes the window; the cancel
 * view only closes it.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MerchantRecOrderAdapter;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;

import java.util.List;

public class MerchantRecOrderPop extends BasePopWindow implements BaseQuickAdapter.OnItemClickListener{

    private MerchantRecOrderAdapter mMerchantRecOrderAdapter;

    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.pop_merchant_rec_order, null);
        RecyclerView mRecyclerView = (RecyclerView)contentView.findViewById(R.id.recyclerView);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mMerchantRecOrderAdapter = new MerchantRecOrderAdapter();
        mRecyclerView.setAdapter(mMerchantRecOrderAdapter);
        mMerchantRecOrderAdapter.setOnItemClickListener(this);
        return contentView;
    }

    /**
     * Needs getContentViewCus to have run first, because the adapter field is null until then.
     */
    public void setData(List<String> data){
        mMerchantRecOrderAdapter.setNewData(data);
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        // Returns 0.7f as the show alpha, the same value EditChosePop uses.
        return 0.7f;
    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The cast relies on the rows being the strings given to setData; the tapped string itself
        // is what gets reported.
        String item = (String) baseQuickAdapter.getItem(position);
        if(mOnMerchantRecOrderPopCallback!=null)
            mOnMerchantRecOrderPopCallback.onRecTypeChose(item);
        // The window closes after the callback, and also when no callback is registered.
        dismiss();
    }


    public interface OnMerchantRecOrderPopCallback {
        void onRecTypeChose(String type);
    }

    private OnMerchantRecOrderPopCallback mOnMerchantRecOrderPopCallback;

    public void setOnMerchantRecOrderPopCallback(OnMerchantRecOrderPopCallback onMerchantRecOrderPopCallback) {
        mOnMerchantRecOrderPopCallback = onMerchantRecOrderPopCallback;
    }
}
