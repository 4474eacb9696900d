/*
 * Offers a single-choice filter on enabled status in a list popup. It has three fixed options:
 * any, disabled and enabled, with ids "0", "1" and "2". A tap only records the option in two
 * fields and passes the index to the adapter. The choice reaches the callback when the commit
 * button is pressed, which also dismisses the popup. The fields start with the first option's id
 * and name, so committing without a tap reports "0" and 不限.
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

public class StartStatusPop extends BasePopWindow implements View.OnClickListener {
    private TextView mTvCommit;
    private RecyclerView mRecyclerView;
    private HouseSourceChoseAdapter mHouseSourceChoseAdapter;
    private OnHouseSourceChoseCallback mOnHouseSourceChoseCallback;
    /**
     * Id and name of the chosen option. Nothing in this class resets them after a commit, so a
     * later commit without a new tap reports the same pair.
     */
    private String mHouseSourceType = "0";
    private String mHouseSouceName = "不限";

    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.pop_house_source, null);

        mRecyclerView = contentView.findViewById(R.id.recyclerView);
        mTvCommit = contentView.findViewById(R.id.tv_commit);
        mTvCommit.setOnClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mHouseSourceChoseAdapter = new HouseSourceChoseAdapter();
        mRecyclerView.setAdapter(mHouseSourceChoseAdapter);
        List<HouseSourceBean> mData = new ArrayList<>();
        HouseSourceBean houseSourceBean1 = new HouseSourceBean();
        houseSourceBean1.setName("不限");
        houseSourceBean1.setId("0");
        mData.add(houseSourceBean1);

        HouseSourceBean houseSourceBean2 = new HouseSourceBean();
        houseSourceBean2.setName("停用");
        houseSourceBean2.setId("1");
        mData.add(houseSourceBean2);

        HouseSourceBean houseSourceBean3 = new HouseSourceBean();
        houseSourceBean3.setName("启用");
        houseSourceBean3.setId("2");
        mData.add(houseSourceBean3);

        mHouseSourceChoseAdapter.setNewData(mData);
        // Marks the tapped row through setPosition and stores its name and id, but reports nothing
        // until commit.
        mHouseSourceChoseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Example: tapping the third row, index 2, stores id "2" and name 启用.
                HouseSourceBean item = (HouseSourceBean) baseQuickAdapter.getItem(i);
                mHouseSourceChoseAdapter.setPosition(i);
                mHouseSouceName = item.getName();
                mHouseSourceType = item.getId();
            }
        });

        return contentView;
    }


    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.tv_commit) {
            // Dismisses first, then reports the stored id and name if a callback is set.
            dismiss();
            if (mOnHouseSourceChoseCallback != null) {
                mOnHouseSourceChoseCallback.choseHouseSource(mHouseSourceType, mHouseSouceName);
            }
        }
    }

    /**
     * Stores the single listener, and a later call replaces it.
     */
    public void setOnHouseSourceChoseCallback(OnHouseSourceChoseCallback onHouseSourceChoseCallback) {
        mOnHouseSourceChoseCallback = onHouseSourceChoseCallback;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        return 0;
    }


    public interface OnHouseSourceChoseCallback {
        void choseHouseSource(String houseSourceType, String houseSouceName);
    }


}
