/*
 * Loads the article gather list for its view. loadData asks ArticleGatherModel for the view's
 * current page and ListParameter and relays the reply. The observer is typed as
 * BaseEntity<ArticleGatherListBean>, so no JSON conversion happens here: getData() is handed over
 * as it is. Failures pass through with their code and message.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.ArticleGatherContract;
import com.fendatra.upwardnet.mvp.model.ArticleGatherModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.ArticleGatherListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ArticleGatherPresenter extends BasePresenter<ArticleGatherModel, ArticleGatherContract.View> implements ArticleGatherContract.Presenter {

    @Override
    protected ArticleGatherModel createModel() {
        return new ArticleGatherModel();
    }

    @Override
    public void loadData() {
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity<ArticleGatherListBean>>() {

            @Override
            protected void onSuccessful(BaseEntity<ArticleGatherListBean> baseEntity) {
                // Skips delivery when getView() returns null by the time the reply arrives; the
                // same check guards the failure path.
                if (getView()!=null)
                    getView().onLoadListSuccess(baseEntity.getStatusCode(), baseEntity.getData());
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
