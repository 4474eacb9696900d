/*
 * Drives a mixed home feed by turning each item's type tag into a view type. It then hands the row
 * to the item provider registered for that view type. Each provider supplies its own layout and
 * binding.
 */
package com.fendatra.upwardnet.adapter;

import com.calriRio.adapter.adapter.MultipleItemRvAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import fendatra.com.networklibrary.entity.GuessLikeListBean;

public class HomeGuessLikeAdapter extends MultipleItemRvAdapter<GuessLikeListBean, BaseViewHolder> {

    public HomeGuessLikeAdapter(List<GuessLikeListBean> data) {
        super(data);
        // Called after the data is handed to super, so that registerItemProvider fills
        // mProviderDelegate before any row is bound.
        finishInitialize();
    }

    @Override
    protected int getViewType(GuessLikeListBean guessLikeListBean) {
        // Tags "101" through "106" map to view types 1 through 6, so "103" yields 3 and is drawn
        // by HomeGuessType3Adapter. A null or any other tag falls through to 0.
        String type = guessLikeListBean.getTypeTag();
        if ("101".equals(type)) {
            return 1;
        } else if ("102".equals(type)) {
            return 2;
        } else if ("103".equals(type)) {
            return 3;
        } else if ("104".equals(type)) {
            return 4;
        } else if ("105".equals(type)) {
            return 5;
        } else if ("106".equals(type)) {
            return 6;
        }
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // The order of registration does not matter for lookup. What links an item to its provider
        // is the viewType each provider returns, which must match a number produced by
        // getViewType.
        mProviderDelegate.registerProvider(new HomeGuessType1Adapter());
        mProviderDelegate.registerProvider(new HomeGuessType2Adapter());
        mProviderDelegate.registerProvider(new HomeGuessType3Adapter());
        mProviderDelegate.registerProvider(new HomeGuessType4Adapter());
        mProviderDelegate.registerProvider(new HomeGuessType5Adapter());
        mProviderDelegate.registerProvider(new HomeGuessType6Adapter());
    }

}
