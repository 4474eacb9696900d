package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.fendatra.upwardnet.mvp.contract.LoginContract;

/**
 * Presenter of the login screen. The screen makes no request of its own, so there is no model.
 */
public class LoginPresenter extends BasePresenter<Void, LoginContract.View> implements LoginContract.Presenter {

    @Override
    protected Void createModel() {
        // No model is built, so any model this presenter reads is null.
        return null;
    }
}
