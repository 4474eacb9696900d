/*
 * Contract for list screens: the view reports list and ad results and supplies its paging
 * parameters and page.
 */
package com.calriRio.mvp.base;

public interface BaseListContract {
    interface View extends MvpView {
        void onLoadListSuccess(String method, Object o);

        void onLoadListFail(String method, Object o);

        void onGetADListSuccess(Object o, int type);

        ListParameter getListParameter();

        int getPage();
    }
}
