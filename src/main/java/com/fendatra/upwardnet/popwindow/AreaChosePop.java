/*
 * Lets the user narrow a choice down by city and then by area in three side-by-side lists, and
 * returns the result when the commit text is tapped. The first list holds a single fixed entry.
 * The second is filled from the city list request, and the third from the area request for the
 * tapped city. Taps in the second and third lists update the shared fields mCityId, mAreaId and
 * mAreaName, which onClick hands to the callback on commit; reset rebuilds everything through
 * initData. Request failures show a toast through a cast of the host, so the popup must be shown
 * from a BaseActivity.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calriRio.base.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.AreaChoseOneAdapter;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.AreaListBean;
import fendatra.com.networklibrary.entity.CommunityListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/***
 * description: 区域选择
 */
public class AreaChosePop extends BasePopWindow implements View.OnClickListener {

    private AreaChoseOneAdapter mAreaChoseAdapter1;
    private AreaChoseOneAdapter mAreaChoseAdapter2;
    private AreaChoseOneAdapter mAreaChoseAdapter3;
    private RecyclerView mRecyclerView1;
    private RecyclerView mRecyclerView2;
    private RecyclerView mRecyclerView3;

    private TextView tvReset;
    private TextView tvCommit;

    private String mCityId = null;//城市（区）id，选择后的
    private String mAreaId = null;//地区（街道）id，选择后的
    /**
     * With nothing picked, commit reports a null city id, a null area id and the name "区域".
     */
    private String mAreaName = "区域";//1.城市2.片区3.区域

    @Override
    public View getContentViewCus(Activity mContext) {
        View contentView = View.inflate(mContext, R.layout.pop_area_chose, null);
        initView(contentView);
        initData();
        return contentView;
    }

    private void initView(View contentView) {
        mRecyclerView1 = contentView.findViewById(R.id.recyclerView1);
        mRecyclerView2 = contentView.findViewById(R.id.recyclerView2);
        mRecyclerView3 = contentView.findViewById(R.id.recyclerView3);

        tvReset = contentView.findViewById(R.id.tv_reset);
        tvCommit = contentView.findViewById(R.id.tv_commit);
        tvReset.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
    }

    /**
     * Also used for reset. It clears the three selection fields, starts a new city request and
     * replaces all three adapters, so earlier rows and highlights are dropped and the third list
     * is hidden until a city is tapped. mContext here is the inherited field, not the parameter of
     * getContentViewCus.
     */
    private void initData() {
        mCityId = null;
        mAreaId = null;
        mAreaName = "区域";
        //1、城市
        loadCityData();
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView1.setLayoutManager(linearLayoutManager1);
        mAreaChoseAdapter1 = new AreaChoseOneAdapter<>();
        mRecyclerView1.setAdapter(mAreaChoseAdapter1);
        List<String> mData1 = new ArrayList<>();
        mData1.add("区域");
        mAreaChoseAdapter1.setNewData(mData1);
        mRecyclerView3.setVisibility(View.GONE);

        mAreaChoseAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first list only moves its highlight; it does not change the selection
                // fields.
                mAreaChoseAdapter1.setPosition(position);
            }
        });
        //2、片区
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView2.setLayoutManager(linearLayoutManager2);
        mAreaChoseAdapter2 = new AreaChoseOneAdapter<>();
        mRecyclerView2.setAdapter(mAreaChoseAdapter2);
        mAreaChoseAdapter2.setNewData(new ArrayList<>());
        mAreaChoseAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //该页的item 位置不会变，故不处理
                if (position == 0) return;
                // Rows from 1 on are real cities. Choosing one clears any area picked under an
                // earlier city, so a commit now reports (city id, null, city name) until an area
                // is tapped.
                CommunityListBean item = (CommunityListBean) adapter.getItem(position);
                mAreaChoseAdapter2.setPosition(position);
                mRecyclerView3.setVisibility(View.VISIBLE);
                //加载该片区的街道
                mCityId = item.getId();
                mAreaId = null;
                mAreaName = item.getName();

                // Tapping another city before this returns starts a second request. Each
                // successful response replaces the third list when it arrives.
                loadAreaData(item.getId());
            }
        });

        //3、街道
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView3.setLayoutManager(linearLayoutManager3);
        mAreaChoseAdapter3 = new AreaChoseOneAdapter<>();
        mRecyclerView3.setAdapter(mAreaChoseAdapter3);
        mAreaChoseAdapter3.setNewData(new ArrayList<>());
        mAreaChoseAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //该页的item 位置不会变，故不处理
                if (position == 0) return;
                AreaListBean item = (AreaListBean) adapter.getItem(position);
                mAreaChoseAdapter3.setPosition(position);

                // An area row carries its own city id, so the reported city id comes from the area
                // item and replaces the one set by the city tap.
                mCityId = item.getCityId();
                mAreaId = item.getAreaId();
                mAreaName = item.getAreaName();
            }
        });
    }

    private void loadCityData() {
        AppApi.Api().cityList()
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        // The response's extend payload is parsed as a JSON array of city beans. A
                        // "不限" bean with a null id is inserted at index 0, which is why the city
                        // click handler ignores position 0.
                        Gson gson = new Gson();
                        List<CommunityListBean> info = gson.fromJson(bean.getExtend(), new TypeToken<List<CommunityListBean>>() {
                        }.getType());
                        CommunityListBean communityListBean = new CommunityListBean();
                        communityListBean.setName("不限");
                        communityListBean.setId(null);
                        info.add(0, communityListBean);
                        if (mAreaChoseAdapter2 != null) {
                            mAreaChoseAdapter2.setNewData(info);
                        }
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        ((BaseActivity) mContext).showToast(error);
                    }
                });
    }

    /**
     * Follows the same pattern as loadCityData for the areas of one city. The parsed list gets a
     * "不限" row with a null area id at index 0 before it replaces the third list's data.
     */
    private void loadAreaData(String cityId) {
        AppApi.Api().areaList(cityId)
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        Gson gson = new Gson();
                        List<AreaListBean> info = gson.fromJson(bean.getExtend(), new TypeToken<List<AreaListBean>>() {
                        }.getType());
                        AreaListBean areaListBean = new AreaListBean();
                        areaListBean.setAreaName("不限");
                        areaListBean.setAreaId(null);
                        info.add(0, areaListBean);//添加'不限'，置顶
                        if (mAreaChoseAdapter3 != null) {
                            mAreaChoseAdapter3.setNewData(info);
                        }
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        ((BaseActivity) mContext).showToast(error);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Reset keeps the popup open and starts over. Commit passes the current fields to the
        // callback, if one is set, and always dismisses.
        switch (v.getId()) {
            case R.id.tv_reset:
                initData();
                break;
            case R.id.tv_commit:
                if (mOnCityAreaChoseCallback != null) {
                    mOnCityAreaChoseCallback.choseCityArea(mCityId, mAreaId, mAreaName);
                }
                dismiss();
                break;
        }
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        return 0f;
    }

    //2-选择后的回调
    private OnCityAreaChoseCallback mOnCityAreaChoseCallback;

    /**
     * Receives the committed city id, area id and display name. Either id may be null, as when
     * only a city or nothing was picked.
     */
    public interface OnCityAreaChoseCallback {
        void choseCityArea(String cityId, String areaId, String areaName);
    }

    public void setOnCityAreaChoseCallback(OnCityAreaChoseCallback onCityAreaChoseCallback) {
        mOnCityAreaChoseCallback = onCityAreaChoseCallback;
    }
}
