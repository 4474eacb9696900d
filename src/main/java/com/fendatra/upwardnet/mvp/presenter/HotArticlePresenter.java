/*
 * Loads one page of hot articles for the view. loadData reads the page and list parameter from the
 * view and parses a successful response into HotArticleBean. That bean's list of
 * HotArticleListBean entries goes to onLoadListSuccess with the status code. Failures go to
 * onLoadListFail, and both hand-offs are skipped when getView() returns null.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.HotArticleContract;
import com.fendatra.upwardnet.mvp.model.HotArticleModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.HotArticleBean;
import fendatra.com.networklibrary.entity.HotArticleListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class HotArticlePresenter extends BasePresenter<HotArticleModel, HotArticleContract.View> implements HotArticleContract.Presenter {
    @Override
    protected HotArticleModel createModel() {
        return new HotArticleModel();
    }

    @Override
    public void loadData() {
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity entity) {
                // The wrapper HotArticleBean is parsed here, and its elements are
                // HotArticleListBean, the same type HomePresenter decodes directly from Extend for
                // its hot-article list.
                HotArticleBean bean = (HotArticleBean) entity.jsonToObject(HotArticleBean.class);
                List<HotArticleListBean> datas = bean.getList();
                if (getView() != null) {
                    getView().onLoadListSuccess(entity.getStatusCode(), datas);
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().onLoadListFail(code, msg);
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
