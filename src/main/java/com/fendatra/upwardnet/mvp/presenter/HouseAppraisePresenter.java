/*
 * Loads one page of house appraisals and hands them to the view. A successful response is parsed
 * into HouseAppraiseListBean, whose HouseAppraiseBean rows go to onLoadListSuccess with the
 * response status code. A failure passes the server code and message to onLoadListFail. Each
 * hand-off is skipped when getView() returns null, but parsing still runs.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.HouseAppraiseContract;
import com.fendatra.upwardnet.mvp.model.HouseAppraiseModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.HouseAppraiseBean;
import fendatra.com.networklibrary.entity.HouseAppraiseListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class HouseAppraisePresenter extends BasePresenter<HouseAppraiseModel, HouseAppraiseContract.View> implements HouseAppraiseContract.Presenter{
    @Override
    protected HouseAppraiseModel createModel() {
        return new HouseAppraiseModel();
    }

    @Override
    public void loadData() {
        // The page and list parameter are read from the view as the request is sent, so the view
        // must be attached when loadData is called.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity entity) {
                HouseAppraiseListBean listBean = (HouseAppraiseListBean) entity.jsonToObject(HouseAppraiseListBean.class);
                List<HouseAppraiseBean> datas = listBean.getList();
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
