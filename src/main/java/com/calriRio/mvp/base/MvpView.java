/*
 * Callbacks a presenter drives on its view: results tagged by type, loading dialog control, and
 * toasts.
 */
package com.calriRio.mvp.base;

public interface MvpView {

    void onSuccess(String type, Object data);

    void onFail(String type, Object data);

    void showLoadingDialog();

    void showLoadingDialog(String msg);

    void dismissLoadingDialog();

    void showToast(Object msg);
}
