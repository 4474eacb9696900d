/*
 * Lists and deletes the user's reward tasks through AppApi. Both methods read their inputs from
 * ListParameter and send the result to the emitter through the io_main, then start_finish, then
 * subscribe chain.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.RewardPlantContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class RewardPlantModel implements RewardPlantContract.Api {
    /**
     * Arguments go in this order: page, size 10, startTime, endTime, delete, status. Because the
     * endpoint takes them by position, reordering these getters would send each value in the wrong
     * slot.
     */
    @Override
    public void loadData(int currentPage, ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().GetMyRewardTaskList(currentPage, 10, listParameter.getStartTime(),
                listParameter.getEndTime(), listParameter.getDelete(), listParameter.getStatus())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }

    /**
     * Reads isDelete(), while loadData reads getDelete(). The two getters are separate, so setting
     * one does not change what the other call sends.
     */
    @Override
    public void DeleteRewardTask(ListParameter listParameter, MyHttpObserver<BaseEntity> emitter) {
        AppApi.Api().DeleteRewardTask(listParameter.getId(),listParameter.isDelete())
                .compose(RxHelper.io_main()).compose(RxHelper.start_finish(emitter))
                .subscribe(emitter);
    }
}
