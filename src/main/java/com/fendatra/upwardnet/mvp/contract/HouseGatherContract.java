/*
 * Declares the contract for four house listings, split into gather versus local and rent versus
 * sale. The View reuses the base list view. The Presenter has one argument-free loader per
 * listing, and the Api mirrors each loader with a type code, a ListParameter and an observer.
 * Every Api method returns void, so results arrive only through the observer.
 */
package com.fendatra.upwardnet.mvp.contract;

import com.calriRio.mvp.base.BaseListContract;
import com.calriRio.mvp.base.ListParameter;
import com.calriRio.mvp.presenters.MvpPresenter;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;

import fendatra.com.networklibrary.network.MyHttpObserver;

public interface HouseGatherContract {

    interface View extends BaseListContract.View {
    }

    interface Presenter extends MvpPresenter<View> {

        /**
         * Each Presenter loader has a same-named Api method, so adding or renaming a listing means
         * changing both interfaces together.
         */
        void loadHouseGatherRent();

        void loadHouseGatherSale();

        void loadHouseLocalRent();

        void loadHouseLocalSale();
    }

    interface Api {

        void loadHouseGatherRent(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void loadHouseGatherSale(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void loadHouseLocalRent(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

        void loadHouseLocalSale(int type, ListParameter parameter, MyHttpObserver<BaseEntity> observer);

    }
}
