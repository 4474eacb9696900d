/*
 * Declares a list contract with a loader and a delete action. loadData's Api counterpart takes a
 * type code, while delete's takes only a ListParameter. Both report through raw BaseEntity
 * observers.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface ReceiveAddressContract {

    interface View extends BaseListContract.View {
    }

    interface Presenter extends MvpPresenter<View> {

        void loadData();

        /**
         * delete takes no arguments, so the entry to remove must be identified in the
         * ListParameter passed to Api.delete.
         */
        void delete();
    }

    interface Api {

        void loadData(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void delete(ListParameter parameter, MyHttpObserver<BaseEntity> observer);

    }
}
