/*
 * Lets the user pick one of three shipping filter options and reports the choice only when the
 * commit button is pressed. getContentViewCus builds a list of three fixed HouseSourceBean rows.
 * Each tap stores that row's id and name in mType and mTypeName and marks the row in the adapter.
 * The commit click dismisses the window and hands the last stored pair to
 * OnHouseSourceChoseCallback.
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

public class ExpressChosePop extends BasePopWindow implements View.OnClickListener{

    private RecyclerView mRecyclerView;
    private HouseSourceChoseAdapter mHouseSourceChoseAdapter;
    private TextView mTvCommit;

    /**
     * The defaults match the first row, a null id with its name, so committing without any tap
     * reports the same as picking the first row.
     */
    private String mType = null;
    private String mTypeName = "全部";

    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.pop_house_source, null);
        mRecyclerView = (RecyclerView)contentView.findViewById(R.id.recyclerView);
        mTvCommit = (TextView)contentView.findViewById(R.id.tv_commit);
        mTvCommit.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mHouseSourceChoseAdapter = new HouseSourceChoseAdapter();
        mRecyclerView.setAdapter(mHouseSourceChoseAdapter);
        List<HouseSourceBean> mData = new ArrayList<>();
        HouseSourceBean houseSourceBean = new HouseSourceBean();
        houseSourceBean.setName("全部");
        // A null id stands for no filter; the other rows carry the strings "true" and "false"
        // rather than booleans, and these strings are what the callback receives.
        houseSourceBean.setId(null);
        mData.add(houseSourceBean);
        HouseSourceBean houseSourceBean1 = new HouseSourceBean();
        houseSourceBean1.setName("包邮");
        houseSourceBean1.setId("true");
        mData.add(houseSourceBean1);
        HouseSourceBean houseSourceBean2 = new HouseSourceBean();
        houseSourceBean2.setName("不包邮");
        houseSourceBean2.setId("false");
        mData.add(houseSourceBean2);
        mHouseSourceChoseAdapter.setNewData(mData);
        mHouseSourceChoseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                HouseSourceBean serviceBean = (HouseSourceBean) baseQuickAdapter.getItem(position);
                // Each tap overwrites the previous choice, so only the last tap before commit is
                // reported.
                mHouseSourceChoseAdapter.setPosition(position);
                mTypeName = serviceBean.getName();
                mType = serviceBean.getId();
            }
        });
        return contentView;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        // Returns 0 as the show alpha, unlike the 0.7f used by the menu-style pops in this
        // package.
        return 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_commit:
                // dismiss is called before the callback fires.
                dismiss();
                if(mOnHouseSourceChoseCallback!=null)
                    mOnHouseSourceChoseCallback.choseHouseSource(mType, mTypeName);
                break;
        }
    }

    public interface OnHouseSourceChoseCallback {
        void choseHouseSource(String type, String name);
    }

    /**
     * Null until set; without it the commit click only closes the window.
     */
    private OnHouseSourceChoseCallback mOnHouseSourceChoseCallback;

    public void setOnHouseSourceChoseCallback(OnHouseSourceChoseCallback onHouseSourceChoseCallback) {
        mOnHouseSourceChoseCallback = onHouseSourceChoseCallback;
    }
}
