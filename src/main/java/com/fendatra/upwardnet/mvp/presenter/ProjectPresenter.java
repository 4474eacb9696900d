/*
 * Loads one page of projects. loadData reads the page and parameter map from the view and passes
 * them to ProjectModel with an observer. It forwards the status code and the already-typed
 * ProjectListBean data to onLoadListSuccess, or the error to onLoadListFail, after checking that a
 * view is attached.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.ProjectContract;
import com.fendatra.upwardnet.mvp.model.ProjectModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.ProjectListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ProjectPresenter extends BasePresenter<ProjectModel, ProjectContract.View> implements ProjectContract.Presenter {

    @Override
    protected ProjectModel createModel() {
        return new ProjectModel();
    }

    @Override
    public void loadData() {
        // The observer is typed BaseEntity<ProjectListBean>, so getData() yields the bean
        // directly, with no jsonToObject call or cast; the whole bean, not just an inner list,
        // goes to the view.
        getModel().loadData(getView().getPage(), getView().getListParameter(),
                new MyHttpObserver<BaseEntity<ProjectListBean>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    protected void onSuccessful(BaseEntity<ProjectListBean> projectListBean) {
                        if (getView() != null) {
                            getView().onLoadListSuccess(projectListBean.getStatusCode(), projectListBean.getData());
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            getView().onLoadListFail(errCode, errMsg);
                        }
                    }
                });
    }

}
