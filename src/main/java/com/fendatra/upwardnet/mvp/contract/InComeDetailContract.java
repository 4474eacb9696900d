/*
 * Declares the contract for one paged income-detail list. The Presenter's loadData takes no
 * arguments, so the type code and ListParameter that Api.loadData needs must come from state the
 * presenter already holds.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.entity.InComeDetailListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public interface InComeDetailContract {

    interface View extends BaseListContract.View {
    }

    interface Presenter extends MvpPresenter<View> {

        void loadData();
    }

    interface Api {

        /**
         * The observer is typed to InComeDetailListBean, so the payload reaches the presenter
         * already typed rather than as a raw BaseEntity.
         */
        void loadData(int type, ListParameter parameter, MyHttpObserver<BaseEntity<InComeDetailListBean>> observer);

    }
}
