/*
 * Declares the contract for a screen that is not a list view. The View supplies its ListParameter
 * through getListParameter and takes results through two callbacks, one for MineDataBean and one
 * for a UserCertListBean list. Neither Api method takes a type code.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.base.MvpView;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.MineDataBean;
import fendatra.com.networklibrary.entity.UserCertListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public interface MineContract {

    interface View extends MvpView {

        ListParameter getListParameter();

        void onLoadDataSuccess(MineDataBean data);

        void onGetUserCertListSuccess(List<UserCertListBean> certList);
    }

    interface Presenter extends MvpPresenter<View> {

        void loadData();

        void GetUserCertList();
    }

    interface Api {

        /**
         * The observer is typed to MineDataBean, which matches the single bean that
         * onLoadDataSuccess expects.
         */
        void loadData(ListParameter parameter, MyHttpObserver<BaseEntity<MineDataBean>> observer);

        /**
         * This observer is raw BaseEntity, so turning its payload into the List that
         * onGetUserCertListSuccess takes is left to the presenter.
         */
        void GetUserCertList(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

    }
}
