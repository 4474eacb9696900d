/*
 * Multi-type adapter for published-article entries. Each bean's type string picks a view type, and
 * each view type is drawn by a registered item provider.
 */
package com.fendatra.upwardnet.adapter;

import com.calriRio.adapter.adapter.MultipleItemRvAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.bean.PubArticleBean;

import java.util.List;

/**
 *  首页 - 发布-动态;
 */
public class PubArticleAdapter extends MultipleItemRvAdapter<PubArticleBean, BaseViewHolder> {

    public PubArticleAdapter(List<PubArticleBean> data) {
        super(data);
        // The data list goes to the base class first, and only then is finishInitialize called.
        finishInitialize();
    }

    @Override
    protected int getViewType(PubArticleBean pubArticleBean) {
        // Types "1" to "4" map to view types 1 to 4; null or any other string gives 0.
        String type =  pubArticleBean.getType();
        if ("1".equals(type)){
            return 1;
        }else if ("2".equals(type)){
            return 2;
        }else if ("3".equals(type)){
            return 3;
        }else if ("4".equals(type)){
            return 4;
        }
        return 0;
    }

    @Override
    public void registerItemProvider() {
        // Four providers are registered, one per class; PubArticleType4Adapter declares view type
        // 4.
        mProviderDelegate.registerProvider(new PubArticleType1Adapter());
        mProviderDelegate.registerProvider(new PubArticleType2Adapter());
        mProviderDelegate.registerProvider(new PubArticleType3Adapter());
        mProviderDelegate.registerProvider(new PubArticleType4Adapter());  //图片
    }
}
