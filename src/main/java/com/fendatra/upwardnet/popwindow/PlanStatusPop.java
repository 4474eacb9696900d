/*
 * Shows a single-choice list of three plan states with a commit button. The list is built inline
 * in getContentViewCus. Tapping a row records that row's id and name, and commit dismisses the
 * popup and then reports the recorded pair to an optional callback.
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
import com.fendatra.upwardnet.bean.HouseSourceBean;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划状态
 */

public class PlanStatusPop extends BasePopWindow implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private HouseSourceChoseAdapter mHouseSourceChoseAdapter;
    private TextView mTvCommit;
    /**
     * These defaults match the first list entry. Committing without tapping a row therefore
     * reports id "0" and that entry's name.
     */
    private String mHouseSourceType = "0";
    private String mHouseSouceName = "不限";

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public View getContentViewCus(Activity mContext) {
        View view = View.inflate(mContext, R.layout.pop_house_source, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mTvCommit = (TextView) view.findViewById(R.id.tv_commit);
        mTvCommit.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mHouseSourceChoseAdapter = new HouseSourceChoseAdapter<>();
        mRecyclerView.setAdapter(mHouseSourceChoseAdapter);

        List<HouseSourceBean> mData = new ArrayList<>();
        HouseSourceBean houseSourceBean = new HouseSourceBean();
        houseSourceBean.setName("不限");
        houseSourceBean.setId("0");
        mData.add(houseSourceBean);

        HouseSourceBean houseSourceBean1 = new HouseSourceBean();
        houseSourceBean1.setName("推广中");
        houseSourceBean1.setId("1");
        mData.add(houseSourceBean1);

        HouseSourceBean houseSourceBean2 = new HouseSourceBean();
        houseSourceBean2.setName("已过期");
        houseSourceBean2.setId("2");
        mData.add(houseSourceBean2);
        mHouseSourceChoseAdapter.setNewData(mData);
        // Registered after setNewData, so taps look up items in the three-entry list.
        mHouseSourceChoseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                HouseSourceBean houseSourceBean = (HouseSourceBean) baseQuickAdapter.getItem(i);
                // Moves the adapter's selected position to the tapped row. The id and name fields
                // are then overwritten, so only the last tap counts.
                mHouseSourceChoseAdapter.setPosition(i);
                mHouseSouceName = houseSourceBean.getName();
                mHouseSourceType = houseSourceBean.getId();
            }
        });
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit) {
            // The popup dismisses before the callback runs. When no callback is set, the choice is
            // dropped.
            dismiss();
            if (mOnHouseSourceChoseCallback != null) {
                mOnHouseSourceChoseCallback.choseHouseSource(mHouseSourceType, mHouseSouceName);
            }
        }
    }

    @Override
    public float getShowAlphaCus() {
        return 0;
    }

    private OnHouseSourceChoseCallback mOnHouseSourceChoseCallback;

    public void setOnHouseSourceChoseCallback(OnHouseSourceChoseCallback onHouseSourceChoseCallback) {
        mOnHouseSourceChoseCallback = onHouseSourceChoseCallback;
    }

    public interface OnHouseSourceChoseCallback {
        void choseHouseSource(String houseSourceType, String houseSouceName);
    }
}
