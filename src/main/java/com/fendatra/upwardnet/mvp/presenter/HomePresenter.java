/*
 * Drives four home-screen requests: guess-like items, hot articles, the list of all type groups,
 * and the menu. Each method starts one model call with its own MyHttpObserver. Every failure is
 * reported to the view's shared onFail, so that callback does not say which request failed. The
 * guess-like, hot-article and menu responses are decoded from the Extend JSON string with Gson
 * into typed lists. The type-group result goes to the view as the raw BaseEntity. getGuessLike
 * also decodes the ad list carried in the same response.
 */
package com.fendatra.upwardnet.mvp.presenter;

import android.util.Log;

import com.calriRio.mvp.presenters.BasePresenter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fendatra.upwardnet.mvp.contract.HomeContract;
import com.fendatra.upwardnet.mvp.model.HomeModel;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ADBean;
import fendatra.com.networklibrary.entity.GuessLikeListBean;
import fendatra.com.networklibrary.entity.HomeMenuBean;
import fendatra.com.networklibrary.entity.HotArticleListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class HomePresenter extends BasePresenter<HomeModel, HomeContract.View> implements HomeContract.Presenter {
    @Override
    protected HomeModel createModel() {
        return new HomeModel();
    }

    @Override
    public void getGuessLike() {
        // This is the only request here that reads view state: the city id is taken from the view
        // when the request is sent.
        getModel().getGuessLike(getView().getCityId(), new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity entity) {

                Gson gson = new Gson();
                // If Extend is null or empty, Gson returns null, and this list reaches the view
                // without a fallback, so onGetGuessLikeSuccess may receive null.
                List<GuessLikeListBean> objList = gson.fromJson(entity.getExtend(),
                        new TypeToken<List<GuessLikeListBean>>() {
                        }.getType());
                if (getView() != null) {
                    getView().onGetGuessLikeSuccess(objList);
                }
                //  查询广告列表
                List<ADBean> list = new ArrayList<>();  // 广告
                // The same Gson instance is reused for the ad JSON. Unlike objList, the ads are
                // copied into a fresh list, so the view gets an empty list rather than null when
                // there are none.
                List<ADBean> adList = gson.fromJson(entity.getAdList(), new TypeToken<List<ADBean>>() {
                }.getType());
                if (adList != null && adList.size() > 0) {
                    list.addAll(adList);
                }
                if (getView() != null) {
                    getView().onGetADListSuccess(list);
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().onFail(code, msg);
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
    public void getHotArticle() {
        getModel().getHotArticle(new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity entity) {
                Gson gson = new Gson();
                // Decoded the same way as the guess-like list, so objList is null when Extend is
                // null or empty.
                List<HotArticleListBean> objList = gson.fromJson(entity.getExtend(),
                        new TypeToken<List<HotArticleListBean>>() {
                        }.getType());
                if (getView() != null) {
                    getView().onGetArticleSuccess(objList);
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().onFail(code, msg);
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
    public void getAllTypeGroupList() {
        getModel().getAllTypeGroupList(new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity entity) {
                if (getView() != null) {
                    // The whole entity is passed through unparsed, leaving any decoding to the
                    // view.
                    getView().onGetAllTypeGroupListSuccess(entity);
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().onFail(code, msg);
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
    public void getHomeMenu() {
        getModel().getHomeMenuList(new MyHttpObserver<BaseEntity>() {
            @Override
            protected void onSuccessful(BaseEntity entity) {
                Gson gson = new Gson();
                String extend = entity.getExtend();
                // Log.i does not accept a null message, so a response without extend is logged
                // as the text "null".
                Log.i(TAG, String.valueOf(extend));
                // As with the other lists, a null or empty Extend yields a null list that is
                // handed to the view as is.
                List<HomeMenuBean> objList = gson.fromJson(entity.getExtend(),
                        new TypeToken<List<HomeMenuBean>>() {
                        }.getType());
                if (getView() != null) {
                    getView().onGetHomeMenuListSuccess(objList);
                }
            }

            @Override
            protected void onFailed(String code, String msg) {
                if (getView() != null) {
                    getView().onFail(code, msg);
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
