/*
 * Shows a single-choice list for filtering rental listings by property kind and reports the choice
 * when the commit button is pressed. The anonymous item listener records the tapped row's id and
 * name in mType and mTypeName. onClick on tv_commit closes the popup and hands those two values to
 * the registered OnHouseSourceChoseCallback. Tapping a row only updates the selection; nothing is
 * reported until commit.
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
 * Description: 筛选出租房源
 */
public class RentTypeChosePop2 extends BasePopWindow implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private HouseSourceChoseAdapter mHouseSourceChoseAdapter;
    /**
     * mType and mTypeName start as the "不限" row's values (null id), so committing without tapping
     * a row reports (null, "不限").
     */
    private String mType = null;
    private String mTypeName = "不限";
    /**
     * Unlike the publish popups, this one has no cancel button: tv_commit is the only control that
     * closes it.
     */
    private TextView mTvCommit;

    @Override
    public View getContentViewCus(final Activity mContext) {
        View view = View.inflate(mContext, R.layout.pop_house_source, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mTvCommit = (TextView) view.findViewById(R.id.tv_commit);
        mTvCommit.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mHouseSourceChoseAdapter = new HouseSourceChoseAdapter();
        mRecyclerView.setAdapter(mHouseSourceChoseAdapter);

        // Row 0 has a null id and stands for no filter. The six rows after it carry the same key
        // strings as the publish popups, in the same order.
        List<HouseSourceBean> mData = new ArrayList<>();
        HouseSourceBean houseSourceBean0 = new HouseSourceBean();
        houseSourceBean0.setName("不限");
        houseSourceBean0.setId(null);
        mData.add(houseSourceBean0);

        HouseSourceBean houseSourceBean1 = new HouseSourceBean();
        houseSourceBean1.setName("住宅");
        houseSourceBean1.setId("925dbf85-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(houseSourceBean1);

        HouseSourceBean houseSourceBean2 = new HouseSourceBean();
        houseSourceBean2.setName("别墅");
        houseSourceBean2.setId("927a71cf-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(houseSourceBean2);

        HouseSourceBean houseSourceBean3 = new HouseSourceBean();
        houseSourceBean3.setName("商铺");
        houseSourceBean3.setId("9274be18-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(houseSourceBean3);

        HouseSourceBean houseSourceBean4 = new HouseSourceBean();
        houseSourceBean4.setName("写字楼");
        houseSourceBean4.setId("9275e49a-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(houseSourceBean4);

        HouseSourceBean houseSourceBean5 = new HouseSourceBean();
        houseSourceBean5.setName("车位");
        houseSourceBean5.setId("927b7ef1-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(houseSourceBean5);

        HouseSourceBean houseSourceBean6 = new HouseSourceBean();
        houseSourceBean6.setName("厂房");
        houseSourceBean6.setId("927cbf9a-d72f-11e8-93e2-d8cb8acb9569");
        mData.add(houseSourceBean6);
        mHouseSourceChoseAdapter.setNewData(mData);

        // A tap passes the position to the adapter through setPosition and overwrites the pending
        // id and name. A later tap replaces an earlier one, so only the last row tapped before
        // commit is reported.
        mHouseSourceChoseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseSourceBean houseSourceBean = (HouseSourceBean) adapter.getItem(position);
                mHouseSourceChoseAdapter.setPosition(position);
                mTypeName = houseSourceBean.getName();
                mType = houseSourceBean.getId();
            }
        });
        return view;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        // Returns 0f, whereas the publish popups return 0.7f.
        return 0f;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit) {
            // The popup is dismissed before the callback runs, so the callback can open another
            // popup or refresh the page without this one still showing.
            dismiss();
            if (mOnHouseSourceChoseCallback != null) {
                mOnHouseSourceChoseCallback.choseHouseSource(mType, mTypeName);
            }
        }
    }

    /**
     * This field is optional: if no callback has been set, committing just closes the popup.
     */
    private OnHouseSourceChoseCallback mOnHouseSourceChoseCallback;

    public void setOnHouseSourceChoseCallback(OnHouseSourceChoseCallback onHouseSourceChoseCallback) {
        mOnHouseSourceChoseCallback = onHouseSourceChoseCallback;
    }

    public interface OnHouseSourceChoseCallback {
        /**
         * type is the selected row's id (null for 不限), and typeName is its display label.
         */
        void choseHouseSource(String type, String typeName);
    }
}
