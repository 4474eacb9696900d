/*
 * Shows a vertical list of cities fetched from the server and serves as the first step of a
 * city-then-area picker. init wires the RecyclerView and adapter, then loadData fills the adapter.
 * Tapping a row passes that row's id to AreaListActivity. When that screen returns RESULT_OK, its
 * cityId, areaId and name extras are copied into this activity's own result and the activity
 * finishes, so callers start it for a result and read those three extras.
 */
package com.fendatra.upwardnet.ui.home.pub.pubasktobuy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.CommunityListAdapter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.List;

import fendatra.com.networklibrary.entity.CommunityListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class CityListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Request code for the AreaListActivity launch; onActivityResult ignores replies that carry
     * any other code.
     */
    private static final int REQ_CODE_AREA = 101;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in init; the success callback in loadData checks it for null before handing it data.
     */
    private CommunityListAdapter mCommunityListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_city_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("选择城市");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mCommunityListAdapter = new CommunityListAdapter();
        recyclerView.setAdapter(mCommunityListAdapter);
        mCommunityListAdapter.setOnItemClickListener(this);
        // Called last, after the adapter and click listener are in place, so the fetched list
        // lands in a ready adapter.
        loadData();
    }

    private void loadData() {
        AppApi.Api().cityList()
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
                        //获取extend
                        Gson gson = new Gson();
                        // The city list arrives as JSON in the extend field, so Gson parses it
                        // with a TypeToken to keep the generic element type of the list.
                        List<CommunityListBean> list = gson.fromJson(bean.getExtend(), new TypeToken<List<CommunityListBean>>() {
                        }.getType());
                        if (mCommunityListAdapter != null) {
                            mCommunityListAdapter.setNewData(list);
                        }
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Only the tapped item's id is forwarded, under the key "id".
        CommunityListBean communityListBean = (CommunityListBean) baseQuickAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", communityListBean.getId());
        startForResult(bundle, REQ_CODE_AREA, AreaListActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold, and data must be non-null; otherwise this screen stays open
        // so another city can be picked.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE_AREA) {
            if (data != null) {
                //获取城市ID，区域ID
                String cityId = data.getStringExtra("cityId");
                String areaId = data.getStringExtra("areaId");
                String name = data.getStringExtra("name");
                // A fresh intent re-sends the three extras under the same keys AreaListActivity
                // used, so callers read cityId, areaId and name directly from this screen's
                // result.
                Intent intent = new Intent();
                intent.putExtra("cityId", cityId);
                intent.putExtra("areaId", areaId);
                intent.putExtra("name", name);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

}
