/*
 * Supplies menu cells to the horizontal auto grid. Each cell is an icon and a name from a
 * HomeMenuBean. The grid asks for the count, items and views by position. Each view is built fresh
 * from item_home_home_top layout with no view reuse.
 */
package com.fendatra.upwardnet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calriRio.utils.glide.glideimageview.GlideImageLoader;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.widget.horizontalgridview.BaseAutoAdapter;

import java.util.List;

import fendatra.com.networklibrary.entity.HomeMenuBean;

public class HomeMenuAdapter extends BaseAutoAdapter{
    private Context context;
    private List<HomeMenuBean> myData;

    /**
     * The list is kept by reference and must be non-null, because getCounts and getItem read it
     * without checks.
     */
    public HomeMenuAdapter(Context context, List<HomeMenuBean> homeTopBeans) {
        this.context = context;
        this.myData = homeTopBeans;
    }

    @Override
    public int getCounts() {
        return myData.size();
    }

    @Override
    public Object getItem(int position) {
        return myData.get(position);
    }

    @Override
    @SuppressWarnings("unused")
    public View getItemView(int position, ViewGroup parent) {
        // A new view is inflated on every call and is not attached to the parent, so the grid owns
        // placing it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_top, null);
        RelativeLayout ll_release = (RelativeLayout) view.findViewById(R.id.ll_release);
        ImageView imgItem = (ImageView) view.findViewById(R.id.img_item);
        TextView tvItem = (TextView) view.findViewById(R.id.tv_item);


        HomeMenuBean bean = myData.get(position);
        tvItem.setText(bean.getName());

        // A non-empty icon URL is loaded remotely. A null or empty one falls back to the bean's
        // drawable resource id.
        if (!TextUtils.isEmpty(bean.getIcon())) {
            GlideImageLoader.create(imgItem).loadImage(bean.getIcon());
        } else {
            imgItem.setImageResource((bean.getDrawableResure()));
        }


        return view;
    }
}
