/*
 * Loads one page of reward-pool entries. loadData sends the view's page and parameter map through
 * RewardListModel. The untyped response is parsed into RewardPoolBeam, and only its inner list of
 * ListBean items goes to onLoadListSuccess with the status code. Failures reach onLoadListFail,
 * and both callbacks check for a view first.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.RewardListContract;
import com.fendatra.upwardnet.mvp.model.RewardListModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.RewardPoolBeam;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class RewardListPresenter extends BasePresenter<RewardListModel, RewardListContract.View> implements RewardListContract.Presenter {

    @Override
    protected RewardListModel createModel() {
        return new RewardListModel();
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
                        // jsonToObject turns the body into a RewardPoolBeam, and its result is
                        // cast; any field of the bean other than its list is not passed on.
                        RewardPoolBeam rewardPoolBeam  = (RewardPoolBeam) baseEntity.jsonToObject(RewardPoolBeam.class);
                        // The list is taken out before the view check, so parsing happens even if
                        // the view is gone.
                        List<RewardPoolBeam.ListBean> list = rewardPoolBeam.getList();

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

}
