/*
 * Fetches region counts of houses for the bundle's "type" and shows one row per region in a
 * ListView. init installs an empty adapter, and loadData picks the endpoint by type. The response
 * is turned into a HouseMapBean, and bindData converts each entry into a MapBottomBean row that
 * replaces the adapter data.
 */
package com.fendatra.upwardnet.ui.home.map;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.MapBottomAdapter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.HouseMapBean;
import fendatra.com.networklibrary.entity.HouseMapListBean;
import fendatra.com.networklibrary.entity.MapBottomBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

import io.reactivex.Observable;

/**
 * 地图找房。这里没有地图 SDK，接口返回的各区域房源数量（名称、套数）以列表显示。
 * 入参 "type"：1 二手房（出售），2 新房，3 租房。
 */
public class MapActivityActivity extends BaseActivity {

    @BindView(R.id.lv_map)
    ListView lvMap;

    private String mType;
    private MapBottomAdapter mMapBottomAdapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // This is a string such as "1", "2" or "3". It is compared with equals, so null is
        // allowed.
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_map;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("地图找房");
        // The adapter starts empty, so the list shows no rows until the response arrives.
        mMapBottomAdapter = new MapBottomAdapter(mContext, new ArrayList<MapBottomBean>());
        lvMap.setAdapter(mMapBottomAdapter);
        loadData();
    }

    private void loadData() {
        Observable<BaseEntity> observable;
        // Example: "2" calls the new-house endpoint and "3" calls the second-hand endpoint with
        // false (rent). Every other value, including null or "1", calls it with true (sale).
        if ("2".equals(mType)) {
            observable = AppApi.Api().newHouseMap();
        } else if ("3".equals(mType)) {
            observable = AppApi.Api().secondHandHouseMap(false);
        } else {
            observable = AppApi.Api().secondHandHouseMap(true);
        }
        observable.compose(RxHelper.io_main())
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
                        // The untyped entity is converted with jsonToObject into a HouseMapBean.
                        // bindData handles a null result.
                        HouseMapBean houseMapBean = (HouseMapBean) bean.jsonToObject(HouseMapBean.class);
                        bindData(houseMapBean);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    /**
     * 每个地图点一行：区域名称和房源套数
     */
    private void bindData(HouseMapBean houseMapBean) {
        // The rows are rebuilt from scratch on each response. A null bean or a null list gives an
        // empty list that clears the adapter.
        List<MapBottomBean> list = new ArrayList<>();
        if (houseMapBean != null && houseMapBean.getList() != null) {
            for (HouseMapListBean item : houseMapBean.getList()) {
                MapBottomBean mapBottomBean = new MapBottomBean();
                // Every row uses the same map icon. The title is the region name and the
                // description is the house count.
                mapBottomBean.setImgPath(R.mipmap.ditu);
                mapBottomBean.setTitle(item.getNameDisplay());
                mapBottomBean.setDes(item.getCountDisplay());
                list.add(mapBottomBean);
            }
        }
        mMapBottomAdapter.setNewData(list);
    }
}
