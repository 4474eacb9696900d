/*
 * Turns each management-list request and each listing action into one AppApi call, reading its
 * inputs from the shared ListParameter and handing the result stream to the caller's
 * MyHttpObserver. Every method builds the same chain: the endpoint observable, then
 * RxHelper.io_main(), then RxHelper.start_finish bound to the same emitter, then
 * subscribe(emitter). The emitter therefore both feeds start_finish and receives the BaseEntity
 * result or error. List methods send the caller's page with a fixed page size of 10, and action
 * methods send only the id and type. The class keeps no fields, so its methods can be called in
 * any order.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.OrderManagerContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class OrderManagerModel implements OrderManagerContract.Api {
    /**
     * The only list call here that sends two filters: listParameter's status and isSale go after
     * currentPage and the page size 10. Both must be set on listParameter before the call.
     */
    @Override
    public void mineHouseSource(int currentPage, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().mineHouseSource(currentPage, 10, listParameter.getStatus(), listParameter.getIsSale())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * This call and the other list calls below send only currentPage, the page size 10 and
     * listParameter.getStatus(). getIsSale is not read, so a leftover isSale value on a shared
     * ListParameter has no effect here.
     */
    @Override
    public void mineAskToBuy(int currentPage, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().mineAskToBuy(currentPage, 10, listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void mineAskToRent(int currentPage, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().mineAskToRent(currentPage, 10, listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void mineHotArticle(int currentPage, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().mineHotArticle(currentPage, 10, listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * newHouseProManager through financeManager share this three-argument shape, and only the
     * AppApi endpoint differs. The page size 10 is written out in each method, so changing it
     * means editing every one of them.
     */
    @Override
    public void newHouseProManager(int currentPage, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().newHouseProManager(currentPage, 10, listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void niceGoodsManager(int currentPage, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().niceGoodsManager(currentPage, 10, listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void decorateManager(int currentPage, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().decorateManager(currentPage, 10, listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void serviceManager(int currentPage, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().serviceManager(currentPage, 10, listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    @Override
    public void financeManager(int currentPage, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().financeManager(currentPage, 10, listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * Action calls take no page. The item is identified only by listParameter's id and type, so
     * both must be set before calling.
     */
    @Override
    public void check(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().check(listParameter.getId(), listParameter.getType())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * Sends the same id and type pair as check, to the fresh endpoint.
     */
    @Override
    public void fresh(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().fresh(listParameter.getId(), listParameter.getType())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * soldOut and putAway call the same AppApi.soldOut endpoint and differ only in the trailing
     * flag, which is true here.
     */
    @Override
    public void soldOut(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().soldOut(listParameter.getId(), listParameter.getType(), true)
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * Passes false where soldOut passes true. Swapping the two literals would swap the effect of
     * the two actions.
     */
    @Override
    public void putAway(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().soldOut(listParameter.getId(), listParameter.getType(), false)
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }
}
