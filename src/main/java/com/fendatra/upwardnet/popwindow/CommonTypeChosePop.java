/*
 * Shows a single-choice list of type items in a popup and reports the chosen item's key and
 * display value when the commit view is tapped. Row taps only update mTypeId and mTypeName and
 * tell the adapter which position is selected. Nothing is reported until tv_commit, which
 * dismisses first and then calls the callback. setData makes the list begin with an entry whose
 * key is null. It needs getContentViewCus to have run first, because the adapter it fills is
 * created there.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.HouseSourceChoseAdapter;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;

import java.util.List;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;

public class CommonTypeChosePop extends BasePopWindow implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private HouseSourceChoseAdapter mHouseSourceChoseAdapter;
    private TextView mTvCommit;
    /**
     * These defaults match the null-key entry that setData adds, so committing without any tap
     * reports a null id with that same label.
     */
    private String mTypeName = "不限";
    private String mTypeId = null;
    private OnHouseSourceChoseCallback mOnHouseSourceChoseCallback;


    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.pop_house_source, null);
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        mTvCommit = (TextView) contentView.findViewById(R.id.tv_commit);
        mTvCommit.setOnClickListener(this);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mHouseSourceChoseAdapter = new HouseSourceChoseAdapter();
        mRecyclerView.setAdapter(mHouseSourceChoseAdapter);

        mHouseSourceChoseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AllTypeGroupListBean.ItemBean item = (AllTypeGroupListBean.ItemBean) adapter.getItem(position);
                // setPosition tells the adapter which row to mark. The selection itself is kept in
                // the two fields below and is not read back from the adapter at commit.
                mHouseSourceChoseAdapter.setPosition(position);
                mTypeName = item.getDisplayValue();
                mTypeId = item.getKey();

            }
        });

        return contentView;

    }

    public void setData(List<AllTypeGroupListBean.ItemBean> data) {
        // data must not be null. Every item is scanned for a null key, and any such item counts as
        // the existing catch-all entry, so no second one is added.
        boolean flag = false;//没有空的key
        for (int i = 0; i < data.size(); i++) {
            AllTypeGroupListBean.ItemBean itemBean = data.get(i);
            if (itemBean.getKey() == null) {
                flag = true;
            }
        }
        if (!flag) {
            // The entry is inserted at index 0 of the caller's own list, so that list grows by
            // one. For example, three keyed items become four, with the null-key entry first.
            AllTypeGroupListBean.ItemBean itemBean = new AllTypeGroupListBean.ItemBean();
            itemBean.setDisplayValue("不限");
            itemBean.setKey(null);
            data.add(0, itemBean);
        }

        // If this is called before getContentViewCus, the adapter is null and the data is dropped,
        // although the caller's list has already been modified.
        if (mHouseSourceChoseAdapter != null) {
            mHouseSourceChoseAdapter.setNewData(data);
        }
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        // Returns 0.0f, unlike the 0.7f returned by the other popups in this package.
        return 0.0f;
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tv_commit) {
            // Dismisses before notifying, so the callback runs with the popup already closed.
            dismiss();
            if (mOnHouseSourceChoseCallback != null) {
                mOnHouseSourceChoseCallback.choseHouseSource(mTypeId, mTypeName);
            }
        }
    }


    public void setOnHouseSourceChoseCallback(OnHouseSourceChoseCallback onHouseSourceChoseCallback) {
        mOnHouseSourceChoseCallback = onHouseSourceChoseCallback;
    }

    public interface OnHouseSourceChoseCallback {
        void choseHouseSource(String typeId, String typeName);
    }
}
