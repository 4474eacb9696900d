/*
 * Requests one page of group-send new-house listings and hands the typed payload to the view
 * unchanged. Because the observer is declared over BaseEntity<GroupSendNewHouseSubListBean>,
 * success passes getData() directly with the status code instead of parsing JSON. Failure passes
 * the code and message. Either callback returns early if getView() is null.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.GroupSendNewHouseSubContract;
import com.fendatra.upwardnet.mvp.model.GroupSendNewHouseSubModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.GroupSendNewHouseSubListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class GroupSendNewHouseSubPresenter extends BasePresenter<GroupSendNewHouseSubModel, GroupSendNewHouseSubContract.View> implements GroupSendNewHouseSubContract.Presenter {
    @Override
    protected GroupSendNewHouseSubModel createModel() {
        return new GroupSendNewHouseSubModel();
    }

    @Override
    public void loadData() {
        // The page and list parameter are taken from the view when the request starts, not when
        // the response arrives, so the view must be attached at call time.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity<GroupSendNewHouseSubListBean>>() {
            @Override
            protected void onSuccessful(BaseEntity<GroupSendNewHouseSubListBean> entity) {
                if (getView() == null) {
                    return;
                }
                getView().onLoadListSuccess(entity.getStatusCode(), entity.getData());
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() == null) {
                    return;
                }
                getView().onLoadListFail(code, msg);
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
