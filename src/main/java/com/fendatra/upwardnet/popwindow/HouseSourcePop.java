/*
 * Offers four fixed listing-source filters and reports the chosen one when the commit button is
 * pressed. The list rows are HouseSourceBean items with ids "0" to "3". Each tap records the row's
 * id and name in mHouseSourceType and mHouseSouceName and tells HouseSourceChoseAdapter the
 * selected position. The commit click dismisses the window and passes the recorded pair to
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

public class HouseSourcePop extends BasePopWindow implements View.OnClickListener{

    private RecyclerView mRecyclerView;
    private HouseSourceChoseAdapter mHouseSourceChoseAdapter;
    private TextView mTvCommit;

    /**
     * Starts as id "0" with the first row's name, so a commit with no tap reports the first row.
     */
    private String mHouseSourceType = "0";
    private String mHouseSouceName = "所有房源";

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
        houseSourceBean.setName("所有房源");
        // Ids are numeric strings in row order, so a tap at position 2 stores id "2" along with
        // the third row's name.
        houseSourceBean.setId("0");
        mData.add(houseSourceBean);
        HouseSourceBean houseSourceBean1 = new HouseSourceBean();
        houseSourceBean1.setName("视频房源");
        houseSourceBean1.setId("1");
        mData.add(houseSourceBean1);
        HouseSourceBean houseSourceBean2 = new HouseSourceBean();
        houseSourceBean2.setName("经纪房源");
        houseSourceBean2.setId("2");
        mData.add(houseSourceBean2);
        HouseSourceBean houseSourceBean3 = new HouseSourceBean();
        houseSourceBean3.setName("个人房源");
        houseSourceBean3.setId("3");
        mData.add(houseSourceBean3);
        mHouseSourceChoseAdapter.setNewData(mData);
        mHouseSourceChoseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // getItem returns the bean at the tapped position, and its id and name are stored
                // together, so the pair handed to the callback always comes from one row.
                HouseSourceBean serviceBean = (HouseSourceBean) baseQuickAdapter.getItem(position);
                mHouseSourceChoseAdapter.setPosition(position);
                mHouseSouceName = serviceBean.getName();
                mHouseSourceType = serviceBean.getId();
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
        // Returns 0 for the show alpha; the menu-style pops in this package return 0.7f instead.
        return 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_commit:
                // dismiss is called before the callback; with no callback registered, the commit
                // only closes the window.
                dismiss();
                 if(mOnHouseSourceChoseCallback!=null)
                     mOnHouseSourceChoseCallback.choseHouseSource(mHouseSourceType, mHouseSouceName);
                break;
        }
    }

    public interface OnHouseSourceChoseCallback {
        void choseHouseSource(String type, String name);
    }

    private OnHouseSourceChoseCallback mOnHouseSourceChoseCallback;

    public void setOnHouseSourceChoseCallback(OnHouseSourceChoseCallback onHouseSourceChoseCallback) {
        mOnHouseSourceChoseCallback = onHouseSourceChoseCallback;
    }
}
