/*
 * Defines an MVP list screen backed by two paged sources. The Api fetches a page of either source
 * from a page number and list parameters, answering through an observer; the Presenter's
 * argument-free loads must supply those inputs themselves.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface AgentContract {
    interface Api {
        void loadData1(int curPage, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver);

        void loadData2(int curPage, ListParameter listParameter, MyHttpObserver<BaseEntity> myHttpObserver);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadData1();

        void loadData2();

    }

    interface View extends BaseListContract.View {
    }

}
