/*
 * Draws the image entry of a post being composed. The bean's text holds comma-separated image
 * URLs, which are shown in a three-column grid. Tapping an image's delete control removes it from
 * the list, writes the shorter list back into the bean's text and refreshes the grid. When the
 * last image is gone, an EventBus event carrying the bean is posted.
 */
package com.fendatra.upwardnet.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calriRio.adapter.adapter.BaseItemProvider;
import com.calriRio.adapter.adapter.FullyGridLayoutManager;
import com.calriRio.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.EventBean;
import com.fendatra.upwardnet.bean.PubArticleBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  首页 - 动态-动态;  图片
 */
public class PubArticleType4Adapter extends BaseItemProvider<PubArticleBean, BaseViewHolder> {

    @Override
    public int viewType() {
        // Matches the view type that PubArticleAdapter returns for type "4".
        return 4;
    }

    @Override
    public int layout() {
        return R.layout.item_pub_hot_article_type4;
    }

    @Override
    public void convert(BaseViewHolder helper, final PubArticleBean item, int position) {
        final LinearLayout view = helper.getView(R.id.ll_root);
        RecyclerView recyclerView = helper.getView(R.id.pic_recyclerView);
        // Three columns, vertical; the manager and grid adapter are replaced on each bind.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext,3, GridLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        final MyGridImageAdapter myGridImageAdapter = new MyGridImageAdapter();
        recyclerView.setAdapter(myGridImageAdapter);

        // This list is both the grid's data and the list the delete handler edits, so removing
        // from it and calling setNewData keeps the grid, the list and the bean text in step.
        final List<String> imageList = new ArrayList<>();
        // Null text gives an empty grid. "a.jpg,b.jpg" splits into two entries, and text with no
        // comma becomes one entry. String.split drops trailing empty pieces, so "a.jpg," yields
        // one entry.
        String images = StringUtil.ifNullReplace(item.getText(),"");
        if (!TextUtils.isEmpty(images)){
            if (images.contains(",")){
                String[] split = images.split(",");
                for (int i =0;i<split.length;i++){
                    imageList.add(split[i]);
                }
            }else {
                imageList.add(images);
            }
        }
        myGridImageAdapter.setNewData(imageList);

        myGridImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only clicks on ll_del act. The position indexes imageList directly because that
                // list is the grid's data.
                if (view.getId() == R.id.ll_del){
                    imageList.remove(position);
                    item.setText(getRemoteUrls(imageList));
                    myGridImageAdapter.setNewData(imageList);
                    // 图片全部删除后通知发布页
                    if (imageList.size() == 0){
                        // The event carries the bean, whose text is now empty.
                        EventBean eventBean = new EventBean();
                        eventBean.setType("pub_article_pic_content");
                        eventBean.setPubArticleBean(item);
                        EventBus.getDefault().post(eventBean);
                    }
                }
            }
        });
    }

    /**
     * Joins the URLs with commas and strips the trailing comma, so ["a","b"] builds "a,b," and
     * returns "a,b". A null or empty list returns an empty string.
     */
    private String getRemoteUrls(List<String> list) {
        StringBuilder stringBuilder = new StringBuilder();
        if (list != null) {
            for (String mRemoteUrl : list) {
                stringBuilder.append(mRemoteUrl);
                stringBuilder.append(",");
            }
        }
        String re = stringBuilder.toString();
        if (re.endsWith(",")) {
            re = re.substring(0, re.length() - 1);
        }
        return re;
    }
}
