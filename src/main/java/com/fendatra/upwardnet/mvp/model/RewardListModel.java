/*
 * Requests one page of the reward task list through AppApi and delivers it to the caller's emitter
 * through the io_main, then start_finish, then subscribe chain.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.RewardListContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class RewardListModel implements RewardListContract.Api {
    /**
     * Only currentPage and the fixed size 10 are sent. No filter from listParameter reaches this
     * endpoint.
     */
    @Override
    public void loadData(int currentPage, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().GetRewardTaskList(currentPage, 10)
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }


}
