/*
 * Loads two tabs of community listings, along with the ad list that comes in the same response.
 * loadTab1Data and loadTab2Data both take the page and list parameter from the view and parse a
 * successful response into FindCommunityListBean. Each then decodes the response's ad JSON with
 * Gson and passes it to the view with the page index from the parsed bean. The tabs differ in the
 * model call and in the list callback: tab 1 reports to onLoadTab1DataSuccess, and tab 2 to the
 * shared onLoadListSuccess. Failures from either tab go to onLoadListFail.
 */
package com.fendatra.upwardnet.mvp.presenter;

import com.calriRio.mvp.presenters.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.mvp.contract.FindCommunityContract;
import com.fendatra.upwardnet.mvp.model.FindCommunityModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ADBean;
import fendatra.com.networklibrary.entity.FindCommunityListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class FindCommunityPresenter extends BasePresenter<FindCommunityModel, FindCommunityContract.View> implements FindCommunityContract.Presenter{
    @Override
    protected FindCommunityModel createModel() {
        return new FindCommunityModel();
    }

    @Override
    public void loadTab1Data() {
        getModel().loadTab1Data(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity entity) {
                FindCommunityListBean listBean = (FindCommunityListBean) entity.jsonToObject(FindCommunityListBean.class);
                List<FindCommunityListBean.ListBean> datas = listBean.getList();
                if (getView() != null) {
                    // Tab 1 rows go to their own callback, so the view receives them separately
                    // from tab 2 rows, which use the generic onLoadListSuccess.
                    getView().onLoadTab1DataSuccess(entity.getStatusCode(), datas);
                }
                //  查询广告列表
                Gson gson = new Gson();
                List<ADBean> list = new ArrayList<>();  // 广告
                // Gson returns null when getAdList() is null or empty. The guard below then leaves
                // list empty rather than null, so the view always gets a non-null list, empty when
                // there are no ads.
                List<ADBean> adList = gson.fromJson(entity.getAdList(), new TypeToken<List<ADBean>>() {
                }.getType());
                if (adList != null && adList.size() > 0) {
                    list.addAll(adList);
                }
                if (getView() != null) {
                    // The page index comes from the parsed list bean, not from
                    // getView().getPage(), so it is whatever the response itself reports.
                    getView().onGetADListSuccess(list, listBean.getPageIndex());
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().onLoadListFail(code, msg);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void loadTab2Data() {
        getModel().loadTab2Data(getView().getPage(), getView().getListParameter(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity entity) {
                FindCommunityListBean listBean = (FindCommunityListBean) entity.jsonToObject(FindCommunityListBean.class);
                List<FindCommunityListBean.ListBean> datas = listBean.getList();
                if (getView() != null) {
                    // Unlike tab 1, tab 2 rows go through the shared onLoadListSuccess, while the
                    // ads still go to onGetADListSuccess with the bean's page index.
                    getView().onLoadListSuccess(entity.getStatusCode(), datas);
                }
                //  查询广告列表
                Gson gson = new Gson();
                List<ADBean> list = new ArrayList<>();  // 广告
                List<ADBean> adList = gson.fromJson(entity.getAdList(), new TypeToken<List<ADBean>>() {
                }.getType());
                if (adList != null && adList.size() > 0) {
                    list.addAll(adList);
                }
                if (getView() != null) {
                    getView().onGetADListSuccess(list, listBean.getPageIndex());
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().onLoadListFail(code, msg);
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

}
