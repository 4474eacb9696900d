/*
 * Loads one page of new-house listings and, from the same response, a list of advertisements. The
 * untyped entity is converted to NewHouseListBean, and its list goes to onLoadListSuccess with the
 * status code. The adList field is then parsed with Gson into ADBean objects and delivered to
 * onGetADListSuccess along with the page index from the parsed bean. The two view calls always
 * follow each other in that order within one success callback, and each is guarded separately
 * against a missing view.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.mvp.contract.NewHouseContract;
import com.fendatra.upwardnet.mvp.model.NewHouseModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ADBean;
import fendatra.com.networklibrary.entity.NewHouseListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class NewHousePresenter extends BasePresenter<NewHouseModel, NewHouseContract.View> implements NewHouseContract.Presenter {
    @Override
    protected NewHouseModel createModel() {
        return new NewHouseModel();
    }

    @Override
    public void loadData() {
        // Page and parameters are taken from the view at call time, with no null check.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {

            @Override
            protected void onSuccessful(BaseEntity data) {
                NewHouseListBean newHouseListBean = (NewHouseListBean) data.jsonToObject(NewHouseListBean.class);
                List<NewHouseListBean.ListBean> list = newHouseListBean.getList();
                if (getView() != null) {
                    getView().onLoadListSuccess(data.getStatusCode(), list);
                }
                Gson gson = new Gson();
                // The view always receives this fresh list, empty when the response has no ads,
                // and never a null.
                List<ADBean> beanList = new ArrayList<>();
                // The TypeToken subclass keeps the List<ADBean> element type at runtime so Gson
                // builds ADBean objects.
                List<ADBean> adBeanList = gson.fromJson(data.getAdList(), new TypeToken<List<ADBean>>() {
                }.getType());
                if (adBeanList != null && adBeanList.size() > 0) {
                    beanList.addAll(adBeanList);
                }
                if (getView() != null) {
                    // The page index from the parsed bean lets the view tell which page the ads
                    // came with.
                    getView().onGetADListSuccess(beanList, newHouseListBean.getPageIndex());
                }
            }

            @Override
            protected void onFailed(String code, String error) {
                if (getView() != null) {
                    getView().onLoadListFail(code, error);
                }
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
