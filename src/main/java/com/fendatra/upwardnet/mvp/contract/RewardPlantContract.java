/*
 * Declares a list contract with a loader and a DeleteRewardTask action. The View adds
 * onDeleteRewardTaskSuccess, so a successful delete has its own callback. The action's Api method
 * takes only a ListParameter, with no type code.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface RewardPlantContract {

    interface View extends BaseListContract.View {

        void onDeleteRewardTaskSuccess();
    }

    interface Presenter extends MvpPresenter<View> {

        void loadData();

        /**
         * DeleteRewardTask takes no arguments, so the task to delete must be carried in the
         * ListParameter handed to the Api.
         */
        void DeleteRewardTask();
    }

    interface Api {

        void loadData(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void DeleteRewardTask(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

    }
}
