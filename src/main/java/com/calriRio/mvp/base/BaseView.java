package com.calriRio.mvp.base;

/**
 * Generic view contract through which a presenter of type T is handed over.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
