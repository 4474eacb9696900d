/*
 * Declares a list contract whose Api loads through a raw BaseEntity observer. Its View adds
 * onLoadDataSuccess, which takes a code string together with the whole entity instead of an
 * unpacked payload.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface MineCollectContract {

    interface View extends BaseListContract.View {

        void onLoadDataSuccess(String code, BaseEntity baseEntity);
    }

    interface Presenter extends MvpPresenter<View> {

        void loadData();
    }

    interface Api {

        void loadData(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

    }
}
