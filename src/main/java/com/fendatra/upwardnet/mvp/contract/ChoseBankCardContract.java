/*
 * Defines an MVP list screen for choosing a bank card. loadData fetches a page by number, while
 * delete takes list parameters but no page number; both report through an observer of the untyped
 * response.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface ChoseBankCardContract {
    interface Api {
        void delete(ListParameter parameter, MyHttpObserver<BaseEntity> myHttpObserver);

        void loadData(int curPage, ListParameter parameter, MyHttpObserver<BaseEntity> myHttpObserver);
    }

    interface Presenter extends MvpPresenter<View> {
        void delete();
        void loadData();
    }

    interface View extends BaseListContract.View {
    }
}
