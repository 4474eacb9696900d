package com.calriRio.mvp.base;

//数据请求回调抽象类
public abstract class BaseDataListener implements DataListener {

}
