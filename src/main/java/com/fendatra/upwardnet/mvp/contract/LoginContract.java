package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.MvpView;
import com.calriRio.mvp.presenters.MvpPresenter;

/**
 * MVP contract for the login screen: the view hands out what the user typed.
 */
public interface LoginContract {

    /**
     * The view only exposes the typed values; this contract defines no validation of them.
     */
    interface View extends MvpView {

        String getName();

        String getPwd();

        String getPhoneNum();

        String getInputSmsCode();
    }

    interface Presenter extends MvpPresenter<View> {
    }
}
