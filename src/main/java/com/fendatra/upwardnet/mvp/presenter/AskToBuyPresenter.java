/*
 * Loads the buy-request and rent-request lists for one view, and pulls an advertisement list out
 * of each reply. Both loads read the page and ListParameter from the view, call the matching
 * AskToBuyModel request and convert the reply into an AskToBuyListBean. They deliver its list
 * first, then parse getAdList() with Gson into ADBean items and deliver those with the bean's page
 * index. Failures reach only onLoadListFail, so a failed request makes no ad callback.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.mvp.contract.AskToBuyContract;
import com.fendatra.upwardnet.mvp.model.AskToBuyModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ADBean;
import fendatra.com.networklibrary.entity.AskToBuyListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class AskToBuyPresenter extends BasePresenter<AskToBuyModel, AskToBuyContract.View> implements AskToBuyContract.Presenter {

    @Override
    protected AskToBuyModel createModel() {
        return new AskToBuyModel();
    }

    @Override
    public void loadBuyData() {
        getModel().loadBuyData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {

            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                AskToBuyListBean bean = (AskToBuyListBean) baseEntity.jsonToObject(AskToBuyListBean.class);
                //求购列表
                List<AskToBuyListBean.ListBean> list = bean.getList();
                // The list is delivered before the ads, so on each success the view gets
                // onLoadListSuccess first and onGetADListSuccess second.
                if (getView()!=null)
                    getView().onLoadListSuccess(baseEntity.getStatusCode(), list);
                //广告
                Gson gson = new Gson();
                // list1 starts empty and takes list2's items only when list2 is non-null and
                // non-empty, so the view never receives null. For example, a null ad string makes
                // Gson return null, and the view gets an empty list.
                List<ADBean> list1 = new ArrayList<>();
                List<ADBean> list2 = gson.fromJson(baseEntity.getAdList(), new TypeToken<List<ADBean>>() {
                }.getType());
                if (list2 != null && list2.size() > 0) {
                    list1.addAll(list2);
                }
                // The page index passed is the one parsed from the list reply, not the page that
                // was requested.
                if (getView()!=null)
                    getView().onGetADListSuccess(list1, bean.getPageIndex());
            }

            @Override
            protected void onFailed(String errorCode, String msg) {
                if (getView()!=null)
                    getView().onLoadListFail(errorCode,msg);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void loadRentData() {
        // Identical to loadBuyData apart from the model request; the list and ads go to the same
        // callbacks.
        getModel().loadRentData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {

            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                AskToBuyListBean bean = (AskToBuyListBean) baseEntity.jsonToObject(AskToBuyListBean.class);
                //求租列表
                List<AskToBuyListBean.ListBean> list = bean.getList();
                if (getView()!=null)
                    getView().onLoadListSuccess(baseEntity.getStatusCode(), list);
                //广告
                Gson gson = new Gson();
                List<ADBean> list1 = new ArrayList<>();
                List<ADBean> list2 = gson.fromJson(baseEntity.getAdList(), new TypeToken<List<ADBean>>() {
                }.getType());
                if (list2 != null && list2.size() > 0) {
                    list1.addAll(list2);
                }
                if (getView()!=null)
                    getView().onGetADListSuccess(list1, bean.getPageIndex());
            }

            @Override
            protected void onFailed(String errorCode, String msg) {
                if (getView()!=null)
                    getView().onLoadListFail(errorCode,msg);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
