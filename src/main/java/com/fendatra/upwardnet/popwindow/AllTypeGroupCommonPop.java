/*
 * Shows a vertical list of category items in a popup, with a title above it, and reports the
 * tapped item back to the caller. getContentViewCus inflates the layout and makes this class the
 * adapter's click listener. setTitle and setData then fill the title and the list, and onItemClick
 * passes the chosen item to the callback before closing the popup. setTitle and setData do nothing
 * until the content view has been built, because the view and adapter fields are still null before
 * that.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.AllTypeGroupAdapter;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;

import java.util.List;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;

public class AllTypeGroupCommonPop extends BasePopWindow implements BaseQuickAdapter.OnItemClickListener {

    private RecyclerView mRecyclerView;
    private AllTypeGroupAdapter mAllTypeGroupAdapter;

    private TextView mTvTypeName;

    public AllTypeGroupCommonPop() {
    }

    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.pop_all_type_group_common, null);
        mTvTypeName = contentView.findViewById(R.id.tv_type_name);

        //全部分类动态列表
        mRecyclerView= contentView.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAllTypeGroupAdapter= new AllTypeGroupAdapter();
        mRecyclerView.setAdapter(mAllTypeGroupAdapter);
        mAllTypeGroupAdapter.setOnItemClickListener(this);
        return contentView;
    }

    public void setTitle(String type){
        if (mTvTypeName != null){
            mTvTypeName.setText(type);
        }
    }
    public void setData(List<AllTypeGroupListBean.ItemBean> data){
        if (mAllTypeGroupAdapter != null){
            mAllTypeGroupAdapter.setNewData(data);
        }
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    /**
     * 选择后的回调
     */
    public OnTypeChoseCallback mOnTypeChoseCallback;
    public interface OnTypeChoseCallback{
        void onChose(AllTypeGroupListBean.ItemBean itemBean);
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every row came from setData as an ItemBean. The popup is dismissed
        // whether or not a callback is registered.
        AllTypeGroupListBean.ItemBean item = (AllTypeGroupListBean.ItemBean) adapter.getItem(position);
        if (mOnTypeChoseCallback != null){
            mOnTypeChoseCallback.onChose(item);
        }
        dismiss();
    }

    /**
     * Replaces the public mOnTypeChoseCallback field. Passing null stops the reports, but taps
     * still close the popup.
     */
    public void setOnTypeChoseCallback(OnTypeChoseCallback onTypeChoseCallback) {
        mOnTypeChoseCallback = onTypeChoseCallback;
    }
}
