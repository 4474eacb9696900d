/*
 * Lists the user's certification kinds vertically and lets each row turn one on. init wires the
 * RecyclerView and adapter, registers this activity for row child clicks, then calls loadData.
 * loadData parses the response's extend string as a JSON array of UserCertListBean, drops entries
 * whose type is "0", and hands the rest to the adapter. A click on a row's tv_second_hand_house
 * view sends that row's type to open, and a successful open calls loadData again so the list shows
 * the new state.
 */
package com.fendatra.upwardnet.ui.mine.setting;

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
import com.fendatra.upwardnet.adapter.CertificationAdapter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.UserCertListBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * Describe:认证中心-显示动态认证功能
 */
public class Certification2Activity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in init; loadData and onItemChildClick both rely on it being set first.
     */
    private CertificationAdapter mCertificationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_certification2;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("认证");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        mCertificationAdapter = new CertificationAdapter();
        recyclerView.setAdapter(mCertificationAdapter);

        mCertificationAdapter.setOnItemChildClickListener(this);

        loadData();
    }

    private void loadData() {
        AppApi.Api().getUserCertList()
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
                    protected void onSuccessful(BaseEntity entity) {
                        Gson gson = new Gson();
                        // The list arrives as a JSON string in extend rather than a typed field,
                        // so Gson with a TypeToken rebuilds List<UserCertListBean> here.
                        List<UserCertListBean> list = gson.fromJson(entity.getExtend(), new TypeToken<List<UserCertListBean>>() {
                        }.getType());

                        List<UserCertListBean> newList = new ArrayList<>();
                        // Example: server types "0", "1", "3" become a list of "1" and "3". The
                        // test compares string values, so an entry whose type is null is kept.
                        for (int i = 0; i < list.size(); i++) {
                            UserCertListBean userCertListBean = list.get(i);
                            //去除全部认证的索引
                            if (!"0".equals(userCertListBean.getType())) {
                                newList.add(userCertListBean);
                            }
                        }

                        // setNewData replaces the adapter's whole data set, so reloads after open
                        // do not append duplicates.
                        mCertificationAdapter.setNewData(newList);
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter, so the item is the filtered entry shown in that
        // row, not the raw server index.
        UserCertListBean item = (UserCertListBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_second_hand_house:
                //开通该项认证
                open(item.getType());
                break;
        }
    }

    private void open(String type) {
        // A fixed "30" is sent along with the row's type. The response body is not read; only
        // success or failure matters.
        AppApi.Api().AddUserCertification("30", type)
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
                    protected void onSuccessful(BaseEntity entity) {
                        // Reloading instead of editing the row keeps the list exactly as the
                        // server now reports it.
                        loadData();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }
}
