/*
 * Callbacks for a data request, with an integer saying which request finished.
 */
package com.calriRio.mvp.base;

//数据请求回调抽象方法
public interface DataListener {
    void onSuccess(int method, Object o);
    void onFail(int method, Object error);
}
