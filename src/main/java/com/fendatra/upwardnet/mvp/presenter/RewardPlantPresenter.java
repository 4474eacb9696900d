/*
 * Loads a page of reward tasks and deletes one, both through RewardPlantModel. loadData sends the
 * view's page and parameter map, parses the reply into RewardPlantListBean and gives only its
 * inner list and the status code to onLoadListSuccess; its failures go to onLoadListFail.
 * DeleteRewardTask sends the parameter map alone, shows a loading dialog while the request runs
 * and signals success with onDeleteRewardTaskSuccess, which carries no data; its failures go to
 * onFail. Every callback checks that a view is attached before using it.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.RewardPlantContract;
import com.fendatra.upwardnet.mvp.model.RewardPlantModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.RewardPlantListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class RewardPlantPresenter extends BasePresenter<RewardPlantModel, RewardPlantContract.View> implements RewardPlantContract.Presenter {

    @Override
    protected RewardPlantModel createModel() {
        return new RewardPlantModel();
    }

    @Override
    public void loadData() {
        getModel().loadData(getView().getPage(), getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        // jsonToObject parses the body and its result is cast; only the list below
                        // reaches the view.
                        RewardPlantListBean rewardPlantListBean  = (RewardPlantListBean) baseEntity.jsonToObject(RewardPlantListBean.class);
                        List<RewardPlantListBean.ListBean> list = rewardPlantListBean.getList();

                        if (getView() != null) {
                            getView().onLoadListSuccess(baseEntity.getStatusCode(), list);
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

    @Override
    public void DeleteRewardTask() {
        // No page number is sent, only the view's parameter map, so the view must put whatever
        // identifies the task into that map before calling.
        getModel().DeleteRewardTask(getView().getListParameter(),
                new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        if (getView() != null) {
                            getView().showLoadingDialog();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Closes the dialog opened in onStart; keep the two hooks paired.
                        if (getView() != null) {
                            getView().dismissLoadingDialog();
                        }
                    }

                    @Override
                    protected void onSuccessful(BaseEntity baseEntity) {
                        if (getView() != null) {
                            // The reply body is ignored; the view learns only that the delete
                            // succeeded and must reload or update the list itself.
                            getView().onDeleteRewardTaskSuccess();
                        }
                    }

                    @Override
                    protected void onFailed(String errCode, String errMsg) {
                        if (getView() != null) {
                            // Delete failures use onFail rather than onLoadListFail, so the view
                            // can tell a failed delete from a failed page load.
                            getView().onFail(errCode, errMsg);
                        }
                    }
                });
    }

}
