/*
 * Defines an MVP list screen with two tabs, each loaded a page at a time through the Api with a
 * page number, list parameters and an observer of the untyped response. The View adds one callback
 * beyond the base list view.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.FindCommunityListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public interface FindCommunityContract {

    interface Api {
        void loadTab1Data(int curPage, ListParameter parameter, MyHttpObserver<BaseEntity> myHttpObserver);

        void loadTab2Data(int curPage, ListParameter parameter, MyHttpObserver<BaseEntity> myHttpObserver);
    }

    interface Presenter extends MvpPresenter<View> {
        void loadTab1Data();

        void loadTab2Data();
    }

    interface View extends BaseListContract.View {
        /**
         * Delivers first-tab results as FindCommunityListBean.ListBean items along with a type
         * string, a typed path beside the generic base list callbacks.
         */
        void onLoadTab1DataSuccess(String type, List<FindCommunityListBean.ListBean> list);
    }
}
