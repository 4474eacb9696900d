/*
 * Requests one page of group-send house listings and passes the server's typed payload straight to
 * the view. The observer is typed to BaseEntity<GroupSendHouseSubListBean>, so no JSON parsing
 * happens here. On success it forwards the status code and getData(); on failure it forwards the
 * code and message. Both callbacks return early when getView() is null.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.GroupSendHouseSubContract;
import com.fendatra.upwardnet.mvp.model.GroupSendHouseSubModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.GroupSendHouseSubListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class GroupSendHouseSubPresenter extends BasePresenter<GroupSendHouseSubModel, GroupSendHouseSubContract.View> implements GroupSendHouseSubContract.Presenter {

    @Override
    protected GroupSendHouseSubModel createModel() {
        return new GroupSendHouseSubModel();
    }

    @Override
    public void loadData() {
        // The page and list parameter are read from the view as the request is sent, so this must
        // be called while a view is attached.
        getModel().loadData(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity<GroupSendHouseSubListBean>>() {
            @Override
            protected void onSuccessful(BaseEntity<GroupSendHouseSubListBean> entity) {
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
