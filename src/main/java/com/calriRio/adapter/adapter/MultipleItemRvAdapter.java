/*
 * Dispatches a multi-type RecyclerView list to one provider per type. getDefItemViewType asks the
 * subclass for each item's type, onCreateDefViewHolder inflates the layout of the provider
 * registered under that type, and convert passes binding to that same provider. The providers live
 * in one SparseArray filled during finishInitialize, which must run before any view holder is
 * created.
 */
package com.calriRio.adapter.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 多类型 item 的适配器：每种类型一个 BaseItemProvider
 * <p>
 * 子类在构造方法里调用 finishInitialize()，在 registerItemProvider() 里用
 * mProviderDelegate.registerProvider 登记各个 provider，getViewType 返回每条数据的类型
 */
public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    protected ProviderDelegate mProviderDelegate;

    private SparseArray<BaseItemProvider> mItemProviders;

    public MultipleItemRvAdapter(@Nullable List<T> data) {
        super(data);
    }

    /**
     * 登记 provider，子类的构造方法里调用
     */
    public void finishInitialize() {
        // The delegate has to exist before registerItemProvider runs, since subclasses register
        // through it.
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
        // Keeps the delegate's own SparseArray rather than a copy, so the adapter and the delegate
        // share one map.
        mItemProviders = mProviderDelegate.getItemProviders();
    }

    /**
     * 数据对应的 item 类型
     */
    protected abstract int getViewType(T t);

    /**
     * 用 mProviderDelegate.registerProvider 登记每种类型的 provider
     */
    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected V onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mItemProviders.get(viewType).layout());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(V helper, T item) {
        BaseItemProvider<T, V> provider = mItemProviders.get(helper.getItemViewType());
        // Set on every bind because one provider instance serves all holders of its type.
        provider.mContext = helper.itemView.getContext();
        // The layout position counts header views, so subtracting them gives the data index: with
        // 2 headers, layout position 5 becomes position 3.
        int position = helper.getLayoutPosition() - getHeaderLayoutCount();
        provider.convert(helper, item, position);
    }

    /**
     * 按 viewType 保存 provider
     */
    public static class ProviderDelegate {
        private SparseArray<BaseItemProvider> mItemProviders = new SparseArray<>();

        public void registerProvider(BaseItemProvider provider) {
            // A second provider with the same viewType replaces the first.
            mItemProviders.put(provider.viewType(), provider);
        }

        public SparseArray<BaseItemProvider> getItemProviders() {
            return mItemProviders;
        }
    }
}
