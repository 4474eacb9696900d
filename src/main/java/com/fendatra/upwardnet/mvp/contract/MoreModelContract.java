/*
 * Declares a list contract whose View adds an argument-free onLoadDataSuccess. The Api observer is
 * typed to NewHouseDetailBean.HXPicsBean.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.NewHouseDetailBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public interface MoreModelContract {

    interface View extends BaseListContract.View {

        void onLoadDataSuccess();
    }

    interface Presenter extends MvpPresenter<View> {

        void loadData();
    }

    interface Api {

        /**
         * The success callback passes no payload, so it only marks that loading finished, and the
         * HXPicsBean result must reach the view by another route.
         */
        void loadData(int type, ListParameter parameter, MyHttpObserver<BaseEntity<NewHouseDetailBean.HXPicsBean>> observer);

    }
}
