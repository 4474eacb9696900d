/*
 * Shows a filter popup for a property list and collects the user's choices into a
 * MoreChoseCommonBean. getContentViewCus inflates the layout, binds the views, then fills six
 * option grids from a list group cached in Hawk. Each grid tap stores that option's key in the
 * bean. Commit copies the four area and price text fields into the bean, passes the bean to the
 * registered callback and dismisses. Reset rebuilds the adapters and the bean, so it discards
 * every earlier choice.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MoreChoseCommonAdapter;
import com.fendatra.upwardnet.bean.MoreChoseCommonBean;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import fendatra.com.networklibrary.entity.AllTypeGroupListBean;

/**
 * 房源列表更多筛选POP
 */

public class MoreChosePop extends BasePopWindow implements AdapterView.OnItemClickListener, View.OnClickListener {

    /* 面积 */
    EditText etMinAcreage;
    /**
     * The min and max boxes are read only on commit and are trimmed, so an empty box reaches the
     * bean as an empty string, not null.
     */
    EditText etMaxAcreage;

    /* 价格 */
    EditText etMinPrice;
    EditText etMaxPrice;

    /* 户型 */
    GridView modelRecyclerView;

    /* 楼龄 */
    GridView ageRecyclerView;

    /* 楼层 */
    GridView floorRecyclerView;

    /* 朝向 */
    GridView towardRecyclerView;

    /* 装修 */
    GridView decorateRecyclerView;

    /* 排序 */
    GridView sortingRecyclerView;

    /**
     * There is one adapter per grid. onItemClick tells the grids apart by comparing the tapped
     * grid's adapter with these references, so each reference must be the instance currently set
     * on its grid.
     */
    private MoreChoseCommonAdapter mHouseModelAdapter;
    private MoreChoseCommonAdapter mHouseAgeAdapter;
    private MoreChoseCommonAdapter mHouseFloorAdapter;
    private MoreChoseCommonAdapter mHouseTowardAdapter;
    private MoreChoseCommonAdapter mHouseDecorateAdapter;
    private MoreChoseCommonAdapter mHouseSortingAdapter;

    /**
     * Holds the option lists read from Hawk. It is null when nothing was stored under the key, and
     * then every grid stays empty.
     */
    private AllTypeGroupListBean mAllTypeGroupListBean;
    /**
     * Gathers the current choices. Each initData call, including reset, replaces it with a new
     * instance.
     */
    private MoreChoseCommonBean mMoreChoseCommonBean;

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public View getContentViewCus(Activity mContext) {
        View view = View.inflate(mContext, R.layout.pop_more_chose, null);
        // initView must run before initData, because the init methods write into the views and
        // grids that initView looks up.
        initView(view);
        initData(mContext);
        return view;
    }

    private void initView(View view) {
        etMinAcreage = (EditText) view.findViewById(R.id.et_min_acreage);
        etMaxAcreage = (EditText) view.findViewById(R.id.et_max_acreage);
        etMinPrice = (EditText) view.findViewById(R.id.et_min_price);
        etMaxPrice = (EditText) view.findViewById(R.id.et_max_price);

        modelRecyclerView = (GridView) view.findViewById(R.id.model_recyclerView);
        modelRecyclerView.setOnItemClickListener(this);

        ageRecyclerView = (GridView) view.findViewById(R.id.age_recyclerView);
        ageRecyclerView.setOnItemClickListener(this);

        floorRecyclerView = (GridView) view.findViewById(R.id.floor_recyclerView);
        floorRecyclerView.setOnItemClickListener(this);

        towardRecyclerView = (GridView) view.findViewById(R.id.toward_recyclerView);
        towardRecyclerView.setOnItemClickListener(this);

        decorateRecyclerView = (GridView) view.findViewById(R.id.decorate_recyclerView);
        decorateRecyclerView.setOnItemClickListener(this);

        sortingRecyclerView = (GridView) view.findViewById(R.id.sorting_recyclerView);
        sortingRecyclerView.setOnItemClickListener(this);

        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    private void initData(Activity mContext) {
        // Hawk returns null when the key has never been saved, so each init method checks this
        // field before reading a list.
        mAllTypeGroupListBean = Hawk.get("ALL_TYPE_GROUP");
        mMoreChoseCommonBean = new MoreChoseCommonBean();

        // Clears all four range boxes, so a reset also empties any typed values.
        initEditText();

        initHouseModel(mContext);
        initHouseAge(mContext);
        initHouseFloor(mContext);
        initHouseToward(mContext);
        initHouseDecorate(mContext);
        initHouseSorting(mContext);
    }

    private void initEditText() {
        etMaxAcreage.setText("");
        etMaxPrice.setText("");
        etMinAcreage.setText("");
        etMinPrice.setText("");
    }

    private void initHouseModel(Activity mContext) {
        // The adapter starts on an empty list and is attached before any data arrives. setNewData
        // fills it only when both the cached group and this category's list are non-null. The
        // other five init methods follow the same pattern.
        mHouseModelAdapter = new MoreChoseCommonAdapter(mContext, new ArrayList<AllTypeGroupListBean.ItemBean>());
        modelRecyclerView.setAdapter(mHouseModelAdapter);
        if (mAllTypeGroupListBean != null) {
            if (mAllTypeGroupListBean.get房源列表房型条件() != null) {
                mHouseModelAdapter.setNewData(mAllTypeGroupListBean.get房源列表房型条件());
            }
        }
    }

    private void initHouseAge(Activity mContext) {
        mHouseAgeAdapter = new MoreChoseCommonAdapter(mContext, new ArrayList<AllTypeGroupListBean.ItemBean>());
        ageRecyclerView.setAdapter(mHouseAgeAdapter);
        if (mAllTypeGroupListBean != null) {
            if (mAllTypeGroupListBean.get房源列表楼龄条件() != null) {
                mHouseAgeAdapter.setNewData(mAllTypeGroupListBean.get房源列表楼龄条件());
            }
        }
    }

    private void initHouseFloor(Activity mContext) {
        mHouseFloorAdapter = new MoreChoseCommonAdapter(mContext, new ArrayList<AllTypeGroupListBean.ItemBean>());
        floorRecyclerView.setAdapter(mHouseFloorAdapter);
        if (mAllTypeGroupListBean != null) {
            if (mAllTypeGroupListBean.get房源列表楼层条件() != null) {
                mHouseFloorAdapter.setNewData(mAllTypeGroupListBean.get房源列表楼层条件());
            }
        }
    }

    private void initHouseToward(Activity mContext) {
        mHouseTowardAdapter = new MoreChoseCommonAdapter(mContext, new ArrayList<AllTypeGroupListBean.ItemBean>());
        towardRecyclerView.setAdapter(mHouseTowardAdapter);
        if (mAllTypeGroupListBean != null) {
            if (mAllTypeGroupListBean.get朝向类型() != null) {
                mHouseTowardAdapter.setNewData(mAllTypeGroupListBean.get朝向类型());
            }
        }
    }

    private void initHouseDecorate(Activity mContext) {
        mHouseDecorateAdapter = new MoreChoseCommonAdapter(mContext, new ArrayList<AllTypeGroupListBean.ItemBean>());
        decorateRecyclerView.setAdapter(mHouseDecorateAdapter);
        if (mAllTypeGroupListBean != null) {
            if (mAllTypeGroupListBean.get装修类型() != null) {
                mHouseDecorateAdapter.setNewData(mAllTypeGroupListBean.get装修类型());
            }
        }
    }

    private void initHouseSorting(Activity mContext) {
        mHouseSortingAdapter = new MoreChoseCommonAdapter(mContext, new ArrayList<AllTypeGroupListBean.ItemBean>());
        sortingRecyclerView.setAdapter(mHouseSortingAdapter);
        if (mAllTypeGroupListBean != null) {
            if (mAllTypeGroupListBean.get房源列表排序() != null) {
                // The key of the tapped sorting option becomes the bean's order-by id, not a
                // filter value.
                mHouseSortingAdapter.setNewData(mAllTypeGroupListBean.get房源列表排序());
            }
        }
    }

    @Override
    public float getShowAlphaCus() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                // Resetting recreates all six adapters and the bean. The grids therefore lose
                // their highlighted positions, and the keys chosen earlier are dropped along with
                // the old bean.
                initData(mContext);
                break;
            case R.id.tv_commit:
                if (mMoreChoseCommonBean != null) {
                    // The range values are copied only at this point. Text typed after the last
                    // commit is never stored.
                    mMoreChoseCommonBean.setFloorAreaS(etMinAcreage.getText().toString().trim());
                    mMoreChoseCommonBean.setFloorAreaE(etMaxAcreage.getText().toString().trim());
                    mMoreChoseCommonBean.setPriceS(etMinPrice.getText().toString().trim());
                    mMoreChoseCommonBean.setPriceE(etMaxPrice.getText().toString().trim());
                }
                // The callback is optional. Without it the choices are simply dropped, and the
                // popup still dismisses.
                if (mOnMoreChoseCallback != null) {
                    mOnMoreChoseCallback.moreChose(mMoreChoseCommonBean);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MoreChoseCommonAdapter moreChoseCommonAdapter = (MoreChoseCommonAdapter) parent.getAdapter();
        // The adapter position is set before the bean null check, so the tapped cell is marked
        // even when no bean exists.
        moreChoseCommonAdapter.setPosition(position);
        AllTypeGroupListBean.ItemBean disposBillsItemBean = (AllTypeGroupListBean.ItemBean) moreChoseCommonAdapter.getItem(position);
        if (mMoreChoseCommonBean == null) return;
        // The grids are matched by object identity, and each branch overwrites one field, so only
        // the last tap per grid is kept. For example, tapping floor option 2 and then option 4
        // leaves option 4's key in floorIds.
        if (mHouseModelAdapter == moreChoseCommonAdapter) {
            mMoreChoseCommonBean.setRoomIds(disposBillsItemBean.getKey());
        } else if (mHouseAgeAdapter==moreChoseCommonAdapter){
            mMoreChoseCommonBean.setHouseAgeIds(disposBillsItemBean.getKey());
        } else if (mHouseFloorAdapter==moreChoseCommonAdapter){
            mMoreChoseCommonBean.setFloorIds(disposBillsItemBean.getKey());
        } else if (mHouseTowardAdapter==moreChoseCommonAdapter){
            mMoreChoseCommonBean.setOrientationTypeIds(disposBillsItemBean.getKey());
        } else if (mHouseDecorateAdapter==moreChoseCommonAdapter){
            mMoreChoseCommonBean.setFitmentTypeIds(disposBillsItemBean.getKey());
        } else if (mHouseSortingAdapter==moreChoseCommonAdapter){
            mMoreChoseCommonBean.setOrderById(disposBillsItemBean.getKey());
        }
    }

    /**
     * Receives the bean on commit. Set it before the user can press commit.
     */
    private OnMoreChoseCallback mOnMoreChoseCallback;

    public void setOnMoreChoseCallback(OnMoreChoseCallback onMoreChoseCallback) {
        mOnMoreChoseCallback = onMoreChoseCallback;
    }

    public interface OnMoreChoseCallback {
        void moreChose(MoreChoseCommonBean moreChoseCommonBean);
    }
}
