/*
 * Loads and deletes the user's receive addresses through AppApi. Both methods use the same
 * io_main, then start_finish, then subscribe chain, bound to the caller's emitter.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.ReceiveAddressContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ReceiveAddressModel implements ReceiveAddressContract.Api {
    /**
     * Fetches the address list in a single request. Neither page nor any listParameter field
     * reaches the endpoint, so calling again for another page repeats the same request.
     */
    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().GetX3UserAddressList()
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * Only listParameter.getId() is sent, so the id of the address to remove must be set before
     * the call.
     */
    @Override
    public void delete(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().DeleteX3UserAddress(listParameter.getId())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }
}
