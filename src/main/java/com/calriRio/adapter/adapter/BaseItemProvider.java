package com.calriRio.adapter.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * MultipleItemRvAdapter 中一种 item 类型的布局和数据绑定
 */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {

    /**
     * 绑定数据前由 MultipleItemRvAdapter 设置
     */
    public Context mContext;

    /**
     * 该 provider 对应的 item 类型，与 MultipleItemRvAdapter.getViewType 的返回值对应
     */
    public abstract int viewType();

    /**
     * Layout inflated by MultipleItemRvAdapter.onCreateDefViewHolder for every item of viewType().
     */
    public abstract int layout();

    /**
     * @param position 数据位置
     */
    public abstract void convert(V helper, T data, int position);
}
