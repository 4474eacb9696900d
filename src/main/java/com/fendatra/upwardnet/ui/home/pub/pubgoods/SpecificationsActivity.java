/*
 * Shows the list of specifications for one item and lets the user add, edit or delete entries. The
 * item id and a type code come from the launch bundle. init sets up the list and the header add
 * icon, then calls loadData, which uses the type code to pick one of three detail endpoints and
 * hands that response's spec list to the adapter. Row clicks either open the edit screen or call
 * delete, which uses the same type code to choose a delete endpoint. The add and edit screens both
 * return under one request code, and a successful return reloads the whole list from the server,
 * as a successful delete does.
 */
package com.fendatra.upwardnet.ui.home.pub.pubgoods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.adapter.SpecificationsAdapter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import java.util.List;

import fendatra.com.networklibrary.entity.MineNiceGoodsDtBean;
import fendatra.com.networklibrary.entity.MineServiceDtBean;
import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/**
 * Description :规格列表页面
 *
 */
public class SpecificationsActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Used for both the add and the edit screen, so onActivityResult needs only one check to
     * reload after either.
     */
    private static final int REQ_CODE_ADD_UPDATE = 100;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in init before the first loadData; bindData skips updating while this is still null.
     */
    private SpecificationsAdapter mSpecificationsAdapter;

    //商品或者是服务的id
    private String mId;
    //6是好物管理  7是服务管理  8是装修管理
    private String mType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getString returns null for a missing key. A null id is passed to the endpoints as
        // is. A null type matches none of the "6"/"7"/"8" checks, so loadData and delete send no
        // request.
        mId = bundle.getString("id");
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_specifications;
    }

    @BindView(R.id.img_second)
    ImageView imgSecond;

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("规格");
        // Shows the header icon as the add button; its clicks are handled by onViewClicked.
        imgSecond.setVisibility(View.VISIBLE);
        imgSecond.setImageResource(R.mipmap.tianjia);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is attached before loadData runs, so the first response finds it non-null in
        // bindData.
        mSpecificationsAdapter = new SpecificationsAdapter();
        recyclerView.setAdapter(mSpecificationsAdapter);
        // Row child-view clicks (edit area and delete menu) are routed to onItemChildClick on this
        // activity.
        mSpecificationsAdapter.setOnItemChildClickListener(this);
        loadData();
    }

    /**
     * Only types "6", "7" and "8" send a request, and any other value leaves the list unchanged.
     * Each branch shows the loading indicator in onStart and hides it in onFinish. The branches
     * differ only in the endpoint and in the class the response is parsed into.
     */
    private void loadData() {
        if("6".equals(mType))
        {
            AppApi.Api().niceGoodsManagerDetail(mId)
                    .compose(RxHelper.<BaseEntity>io_main())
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
                            // The body is parsed as the goods detail, and only its specs list is
                            // used; it replaces the whole list.
                            MineNiceGoodsDtBean niceGoodsDtBean = (MineNiceGoodsDtBean) bean.jsonToObject(MineNiceGoodsDtBean.class);
                            bindData(niceGoodsDtBean.getSpecs());
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            // On failure the server's error text is shown and the list keeps
                            // whatever it displayed before.
                            showToast(error);
                        }
                    });
        }else if("7".equals(mType))
        {
            AppApi.Api().serviceManagerDetail(mId)
                    .compose(RxHelper.<BaseEntity>io_main())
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
                            // For type "7" the body is parsed as MineServiceDtBean, whose getSpecs
                            // gives the same SpecsBean elements that bindData accepts.
                            MineServiceDtBean mineServiceDtBean = (MineServiceDtBean) bean.jsonToObject(MineServiceDtBean.class);
                            bindData(mineServiceDtBean.getSpecs());
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        }else if("8".equals(mType))
        {
            AppApi.Api().decorateManagerDetail(mId)
                    .compose(RxHelper.<BaseEntity>io_main())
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
                            // Type "8" uses the same MineServiceDtBean parsing as type "7"; only
                            // the endpoint differs.
                            MineServiceDtBean mineServiceDtBean = (MineServiceDtBean) bean.jsonToObject(MineServiceDtBean.class);
                            bindData(mineServiceDtBean.getSpecs());
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        }
    }

    private void bindData(List<MineNiceGoodsDtBean.SpecsBean> specs) {
        if(mSpecificationsAdapter!=null)
        {
            // setNewData swaps the adapter's contents for this list instead of appending to it.
            mSpecificationsAdapter.setNewData(specs);
        }
    }


    @OnClick({R.id.img_second})
    public void onViewClicked() {
        // The parent id and type are forwarded so the add screen calls the same group of endpoints
        // that this screen uses.
        Bundle bundle = new Bundle();
        bundle.putString("id",mId);
        bundle.putString("type",mType);
        startForResult(bundle,REQ_CODE_ADD_UPDATE,AddSpecCationActivity.class);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's spec is fetched by position and used by both branches below.
        MineNiceGoodsDtBean.SpecsBean item = (MineNiceGoodsDtBean.SpecsBean)adapter.getItem(position);
        Bundle bundle = new Bundle();
            switch (view.getId())
            {
                case R.id.content1:
                    // Editing passes the whole spec as a Serializable plus the type, but not the
                    // parent id. Clicks on views other than content1 and menu1 do nothing.
                    bundle.putSerializable("entity",item);
                    bundle.putString("type", mType);
                    startForResult(bundle,REQ_CODE_ADD_UPDATE,EditSpecCationActivity.class);
                    break;
                case R.id.menu1:
                    // Deletion uses the spec's own id, not mId, and starts at once with no
                    // confirmation step.
                    delete(item.getId());
                    break;
            }
    }

    /**
     * Uses the same type-code dispatch as loadData, with spec-level delete endpoints. An unknown
     * or null type sends nothing and gives no feedback.
     */
    private void delete(String id) {
        if("6".equals(mType))
        {
            AppApi.Api().niceGoodsSpecDelete(id)
                    .compose(RxHelper.<BaseEntity>io_main())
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
                            // After a successful delete the list is fetched again instead of
                            // removing the row locally, so the rows match the server. This starts
                            // a second request with its own loading cycle.
                            loadData();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            // If the delete fails the row stays in the list and only the error
                            // text is shown.
                            showToast(error);
                        }
                    });
        }else if("7".equals(mType)) {
            AppApi.Api().serviceSpecDelete(id)
                    .compose(RxHelper.<BaseEntity>io_main())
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
                            loadData();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        }else if("8".equals(mType))
        {
            AppApi.Api().decorateSpecDelete(id)
                    .compose(RxHelper.<BaseEntity>io_main())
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
                            loadData();
                        }

                        @Override
                        protected void onFailed(String code, String error) {
                            showToast(error);
                        }
                    });
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or any other request code leaves the list unchanged. For example, the
        // edit screen returning RESULT_OK under code 100 triggers a full reload.
        if(resultCode == RESULT_OK && requestCode == REQ_CODE_ADD_UPDATE)
        {
            loadData();
        }
    }
}
