/*
 * Loads one page of goods and also the ad list that comes in the same response, handing both to
 * the view. On success the body is decoded into a NiceGoodsListBean whose list goes to
 * onLoadListSuccess; the entity's ad list is then decoded with Gson and sent with the page index
 * to onGetADListSuccess. A failure reaches only onLoadListFail, so no ad callback fires then.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.mvp.contract.NiceGoodsContract;
import com.fendatra.upwardnet.mvp.model.NiceGoodsModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ADBean;
import fendatra.com.networklibrary.entity.NiceGoodsListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class NiceGoodsPresenter extends BasePresenter<NiceGoodsModel, NiceGoodsContract.View> implements NiceGoodsContract.Presenter {

    @Override
    protected NiceGoodsModel createModel() {
        return new NiceGoodsModel();
    }

    @Override
    public void loadData() {
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                // The body is decoded once here; its list is used at once, and its page index is
                // sent later with the ads.
                NiceGoodsListBean commonJson = (NiceGoodsListBean) baseEntity.jsonToObject(NiceGoodsListBean.class);
                List<NiceGoodsListBean.ListBean> list = commonJson.getList();
                if (getView() != null) {
                    getView().onLoadListSuccess(baseEntity.getStatusCode(), list);
                }

                //广告数据
                Gson gson = new Gson();
                // Ads are copied into this fresh list, so the view always receives a non-null
                // list, empty when the response has no ads or decodes to null.
                List<ADBean> beanList = new ArrayList<>();
                List<ADBean> adBeanList = gson.fromJson(baseEntity.getAdList(), new TypeToken<List<ADBean>>() {
                }.getType());
                if (adBeanList != null && adBeanList.size() > 0) {
                    beanList.addAll(adBeanList);
                }

                if (getView() != null) {
                    getView().onGetADListSuccess(beanList, commonJson.getPageIndex());
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().onLoadListFail(code, msg);
                }
            }

            // No loading dialog for this load; onStart and onFinish do nothing.
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
