/*
 * Builds article gather rows, each holding its own nested three-column picture grid and a tag icon
 * picked from the type given at construction. The grid is rebuilt on every bind with a new layout
 * manager and adapter. It is filled with a fixed list, so its contents do not depend on the bound
 * bean.
 */
package com.fendatra.upwardnet.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.ArticleGatherListBean;

public class ArticleGatherAdapter extends BaseQuickAdapter<ArticleGatherListBean, BaseViewHolder> {
    private final String mType;

    public ArticleGatherAdapter(String type) {
        super(R.layout.item_article_gather);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ArticleGatherListBean articleGatherListBean) {
        RecyclerView pictureRecycler = baseViewHolder.getView(R.id.picture_recycler);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        pictureRecycler.setLayoutManager(layoutManager);
        HotArticlePicAdapter hotArticlePicAdapter = new HotArticlePicAdapter();
        pictureRecycler.setAdapter(hotArticlePicAdapter);
        // Five entries spread over three vertical spans lay out as a row of three and then a row
        // of two when the cells are the same height.
        List<String> strings= new ArrayList<>();
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");
        hotArticlePicAdapter.setNewData(strings);
        // Type "1" shows the zhuan tag and "2" the erp tag; any other type leaves iv_tag1
        // untouched.
        if ("1".equals(mType)){
            baseViewHolder.setImageResource(R.id.iv_tag1, R.mipmap.zhuan);
        }else if ("2".equals(mType)){
            baseViewHolder.setImageResource(R.id.iv_tag1, R.mipmap.erp);
        }

    }
}
