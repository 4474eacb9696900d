/*
 * Binds hot-article rows: the creator's avatar, name and contact line, the time and title, and a
 * nested grid of article pictures. For each row it builds a fresh HotArticlePicAdapter. It picks a
 * layout manager and size type from the picture count, then hands that adapter the picture URLs.
 */
package com.fendatra.upwardnet.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;

import java.util.ArrayList;
import java.util.List;

import fendatra.com.networklibrary.entity.HotArticleListBean;

public class HomeHotArticleAdapter extends BaseQuickAdapter<HotArticleListBean, BaseViewHolder> {

    public HomeHotArticleAdapter() {
        super(R.layout.item_home_hot_article);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HotArticleListBean item) {
        ImageView ivHeader = baseViewHolder.getView(R.id.iv_header);
        HotArticleListBean.CreateUserBean createUser = item.getCreateUser();
        // Without a creator, the header, name and phone are reset so a recycled row shows nothing stale.
        if (null != createUser) {
            // The avatar URL is used as given, while the article pictures below get a host prefix.
            GlideImageLoader.create(ivHeader).loadImage(createUser.getPicSrc(), R.drawable.default_image);
            baseViewHolder.setText(R.id.tv_name, createUser.getName());
            baseViewHolder.setText(R.id.tv_phone, createUser.getAgencyName() + " " + createUser.getTel());
        } else {
            GlideImageLoader.create(ivHeader).loadImage(null, R.drawable.default_image);
            baseViewHolder.setText(R.id.tv_name, "");
            baseViewHolder.setText(R.id.tv_phone, "");
        }

        baseViewHolder.setText(R.id.tv_time, item.getCreateTimeDisplay());
        baseViewHolder.setText(R.id.tv_content, item.getTitle());

        RecyclerView recyclerView = baseViewHolder.getView(R.id.picture_recycler);
        // A new picture adapter is attached on every bind, so no picture list is carried over
        // between rows.
        HotArticlePicAdapter adapter = new HotArticlePicAdapter();
        recyclerView.setAdapter(adapter);
        List<String> picList = new ArrayList<>();
        List<HotArticleListBean.PicsBean> dates = item.getPics();
        int dateSize;
        // dateSize is assigned inside the condition. With a null or empty list, no layout manager
        // or type is set in this bind and the adapter gets an empty list.
        if (dates != null && (dateSize = dates.size()) > 0) {
            // One picture uses a one-row horizontal grid with type 1 (wide image). Two or more,
            // say 5, use a vertical grid of 3 columns with type 2, which fills a row of 3 and then
            // a row of 2.
            if (dateSize == 1) {
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                // The type is set before setNewData below, so the picture rows are bound with the
                // chosen size.
                adapter.setParamsType(1);
            } else {
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                adapter.setParamsType(2);
            }
            for (int i = 0; i < dates.size(); i++) {
                // Each picture path gets the fixed host prefix in list order.
                picList.add("http://img.example" + dates.get(i).getPicSrc());
            }
        }
        adapter.setNewData(picList);


    }
}
