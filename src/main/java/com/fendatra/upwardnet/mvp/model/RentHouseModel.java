/*
 * Builds a BaseEntity in memory with status code "1" and ten default-constructed RentHouseListBean
 * objects. It gives that entity to the emitter and makes no AppApi request.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.RentHouseContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.RentHouseListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class RentHouseModel implements RentHouseContract.Api {
    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity<RentHouseListBean>> emitter) {
        BaseEntity mCircuitListBaseEntity = new BaseEntity<>();
        mCircuitListBaseEntity.setStatusCode("1");//用于解析
        List<RentHouseListBean> mCircuitLists =new ArrayList<>();

        // The list size is fixed at ten, whatever page or listParameter holds.
        for(int i=0;i<10;i++){
            RentHouseListBean mCircuitList=new RentHouseListBean();
            mCircuitLists.add(mCircuitList);
        }
        mCircuitListBaseEntity.setData(mCircuitLists);
        // A single onNext call on the calling thread is all the emitter gets here, with no
        // start_finish chain around it.
        emitter.onNext(mCircuitListBaseEntity);
    }
}
