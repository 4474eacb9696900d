/*
 * Lists the areas of one city and returns the one picked. The city id arrives as the id extra.
 * init sets up the list and calls loadData, which requests areaList for that city and parses the
 * response's extend JSON into AreaListBean items for the adapter. Tapping an item returns cityId,
 * areaId and name with RESULT_OK. These are the same keys AskToBuyOfficeOneActivity reads back
 * from its city request.
 */
package com.fendatra.upwardnet.ui.home.pub.pubasktobuy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.AreaListAdapter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.List;

import fendatra.com.networklibrary.entity.AreaListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * 选择区域：列出城市下的区域，选中后把城市id、区域id和区域名返回给城市列表
 */
public class AreaListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AreaListAdapter mAreaListAdapter;
    //城市id
    private String mCityId;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing extra leaves mCityId null, and that null goes into the request as is.
        mCityId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_area_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("选择区域");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAreaListAdapter = new AreaListAdapter();
        recyclerView.setAdapter(mAreaListAdapter);
        // The activity itself handles item taps in onItemClick.
        mAreaListAdapter.setOnItemClickListener(this);
        loadData();
    }

    private void loadData() {
        // The loading dialog spans the request: onStart shows it and onFinish hides it.
        AppApi.Api().areaList(mCityId)
                .compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        Gson gson = new Gson();
                        // The extend field holds a JSON array. The anonymous TypeToken gives Gson
                        // the generic List of AreaListBean type, which a plain class literal
                        // cannot express.
                        List<AreaListBean> list = gson.fromJson(bean.getExtend(), new TypeToken<List<AreaListBean>>() {
                        }.getType());
                        if (mAreaListAdapter != null) {
                            mAreaListAdapter.setNewData(list);
                        }
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        // On failure only the server message is shown, and the list keeps whatever
                        // it held.
                        showToast(error);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The item comes from the adapter's current data at the tapped position.
        AreaListBean areaListBean = (AreaListBean) baseQuickAdapter.getItem(position);
        Intent intent = new Intent();
        // The city id is echoed back, so the caller gets city and area in one result.
        intent.putExtra("cityId", mCityId);
        intent.putExtra("areaId", areaListBean.getAreaId());
        intent.putExtra("name", areaListBean.getAreaName());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
