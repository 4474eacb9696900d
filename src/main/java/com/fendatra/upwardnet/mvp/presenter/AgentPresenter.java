/*
 * Connects the agent list view to AgentModel. Each load reads the page and ListParameter from the
 * view and passes them to a model request. A reply becomes an AgentListBean whose inner list goes
 * to onLoadListSuccess, and an error goes to onLoadListFail. loadData1 and loadData2 differ only
 * in which model request they call, so the view receives both kinds of result through the same
 * callbacks. Neither request drives loading UI, since onStart and onFinish are empty.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.AgentContract;
import com.fendatra.upwardnet.mvp.model.AgentModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.AgentListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class AgentPresenter extends BasePresenter<AgentModel, AgentContract.View> implements AgentContract.Presenter {

    @Override
    protected AgentModel createModel() {
        return new AgentModel();
    }

    @Override
    public void loadData1() {
        // getView() is used here without a null check, so this must only be called while a view is
        // attached.
        getModel().loadData1(getView().getPage(),getView().getListParameter(), new MyHttpObserver<BaseEntity>() {

            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                AgentListBean bean = (AgentListBean) baseEntity.jsonToObject(AgentListBean.class);
                List<AgentListBean.ListBean> list = bean.getList();
                // The view is checked again because the reply arrives after the request, and
                // getView() may return null by then.
                if (getView()!=null)
                    getView().onLoadListSuccess(baseEntity.getStatusCode(), list);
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
    public void loadData2() {
        // Same handling as loadData1; only the model call differs.
        getModel().loadData2(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {

            @Override
            protected void onSuccessful(BaseEntity baseEntity) {
                AgentListBean bean = (AgentListBean) baseEntity.jsonToObject(AgentListBean.class);
                List<AgentListBean.ListBean> list = bean.getList();
                if (getView()!=null)
                    getView().onLoadListSuccess(baseEntity.getStatusCode(), list);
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
