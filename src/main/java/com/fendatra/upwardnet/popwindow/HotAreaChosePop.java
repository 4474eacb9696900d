/*
 * Shows a grid of twelve fixed city names and marks the tapped cell. getContentViewCus inflates
 * the layout and registers this class as the grid's item listener, then initData fills the grid. A
 * tap only forwards its position to HotAreaChoseAdapter, and no listener interface is declared
 * here.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.HotAreaChoseAdapter;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;
import com.fendatra.upwardnet.widget.GridViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class HotAreaChosePop extends BasePopWindow implements AdapterView.OnItemClickListener{

    private GridViewForScrollView mRecyclerView;
    private HotAreaChoseAdapter mHotAreaChoseAdapter;

    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.pop_hot_area, null);
        mRecyclerView = (GridViewForScrollView) contentView.findViewById(R.id.hot_recyclerView);
        mRecyclerView.setOnItemClickListener(this);
        // initData sets the adapter on mRecyclerView, so it has to run after the grid view is
        // looked up above.
        initData();
        return contentView;
    }

    private void initData() {
        List<String> mHouseModelData = new ArrayList<>();
        mHouseModelData.add("北京");
        mHouseModelData.add("上海");
        mHouseModelData.add("成都");
        mHouseModelData.add("重庆");
        mHouseModelData.add("西安");
        mHouseModelData.add("广州");
        mHouseModelData.add("杭州");
        mHouseModelData.add("武汉");
        mHouseModelData.add("苏州");
        mHouseModelData.add("珠海");
        mHouseModelData.add("东莞");
        mHouseModelData.add("深圳");
        // Uses the inherited mContext rather than the Activity passed to getContentViewCus. List
        // order gives each city its grid position, from 0 for the first to 11 for the last.
        mHotAreaChoseAdapter = new HotAreaChoseAdapter(mContext, mHouseModelData);
        mRecyclerView.setAdapter(mHotAreaChoseAdapter);
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        return 0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mHotAreaChoseAdapter.setPosition(position);
    }
}
