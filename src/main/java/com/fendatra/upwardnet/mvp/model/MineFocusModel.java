/*
 * Requests one page from the same collectList endpoint, with the same arguments, as
 * MineCollectModel: page, size 10 and ListParameter's type.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.MineFocusContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class MineFocusModel implements MineFocusContract.Api {
    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity> observer) {

        // Given identical arguments, this model and MineCollectModel build identical requests.
        // Only the type value the caller sets tells their results apart.
        AppApi.Api()
                .collectList(page, 10, listParameter.getType())
                .compose(RxHelper.io_main())
                .compose(RxHelper.start_finish(observer))
                .subscribe(observer);
    }
}
