/*
 * Defines an MVP home screen built from several separate fetches rather than one paged list. The
 * Presenter's four argument-free triggers correspond by name to the four Api calls, each reporting
 * to an observer of the untyped response. Results return through View callbacks typed per kind of
 * data, while the all-type group list arrives as the raw BaseEntity.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.MvpView;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import java.util.List;

import fendatra.com.networklibrary.entity.ADBean;
import fendatra.com.networklibrary.entity.GuessLikeListBean;
import fendatra.com.networklibrary.entity.HomeMenuBean;
import fendatra.com.networklibrary.entity.HotArticleListBean;
import fendatra.com.networklibrary.network.MyHttpObserver;

public interface HomeContract {

    interface Api {
        void getHomeMenuList(MyHttpObserver<BaseEntity> myHttpObserver);

        void getHotArticle(MyHttpObserver<BaseEntity> myHttpObserver);

        void getGuessLike(String cityId, MyHttpObserver<BaseEntity> iMyHttpObserver);

        void getAllTypeGroupList(MyHttpObserver<BaseEntity> iMyHttpObserver);
    }

    interface Presenter extends MvpPresenter<View> {
        void getHomeMenu();

        void getHotArticle();

        void getGuessLike();

        void getAllTypeGroupList();
    }


    interface View extends MvpView {
        void onGetHomeMenuListSuccess(List<HomeMenuBean> list);

        void onGetADListSuccess(List<ADBean> list);

        void onGetArticleSuccess(List<HotArticleListBean> list);

        /**
         * Lets the presenter read the city from the View, since Presenter.getGuessLike takes no
         * arguments while Api.getGuessLike needs a cityId.
         */
        String getCityId();

        void onGetGuessLikeSuccess(List<GuessLikeListBean> list);

        void onGetAllTypeGroupListSuccess(BaseEntity entity);

    }
}
