/*
 * Builds a BaseEntity in memory and gives it to the emitter, without making an AppApi request. The
 * entity has status code "1" and a list of ten default-constructed ProjectListBean objects.
 */
package com.fendatra.upwardnet.mvp.model;

import com.calriRio.mvp.base.ListParameter;
import com.fendatra.upwardnet.mvp.contract.ProjectContract;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ProjectListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class ProjectModel implements ProjectContract.Api {
    @Override
    public void loadData(int page, ListParameter listParameter, MyHttpObserver<BaseEntity<ProjectListBean>> emitter) {
        BaseEntity mCircuitListBaseEntity = new BaseEntity<>();
        mCircuitListBaseEntity.setStatusCode("1");//用于解析
        List<ProjectListBean> mCircuitLists =new ArrayList<>();

        // Always adds exactly ten beans, whatever page is passed.
        for(int i=0;i<10;i++){
            ProjectListBean mCircuitList=new ProjectListBean();
            mCircuitLists.add(mCircuitList);
        }
        mCircuitListBaseEntity.setData(mCircuitLists);
        // The only call on the emitter is onNext, with no start_finish wrapping, so it receives
        // the entity on the calling thread before loadData returns.
        emitter.onNext(mCircuitListBaseEntity);
    }
}
