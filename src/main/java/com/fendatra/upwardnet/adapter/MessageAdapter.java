/*
 * Shows one item_announce row per list element. convert binds nothing, so every row looks exactly
 * as the layout defines it, whatever the element is.
 */
package com.fendatra.upwardnet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

/**
 * 私信：与公告、与我相关同用一行布局，条目（消息页的占位串、私信页的悬赏列表条目）不绑定到行上
 */
public class MessageAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_announce);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object s) {
    }
}
