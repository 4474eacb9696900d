/*
 * Supplies fixed shortcut cells to the horizontal auto grid. Each cell is a local image resource
 * and a name from a HomeTopBean, with the same count, item and view calls as the menu adapter.
 */
package com.fendatra.upwardnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.HomeTopBean;
import com.fendatra.upwardnet.widget.horizontalgridview.BaseAutoAdapter;

import java.util.List;

public class HomeTopAdapter extends BaseAutoAdapter{
    private Context context;
    private List<HomeTopBean> myData;

    /**
     * The list is kept by reference and must be non-null for getCounts and getItem to work.
     */
    public HomeTopAdapter(Context context, List<HomeTopBean> homeTopBeans) {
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
        // A fresh view is inflated per position with no parent and no reuse.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_top, null);
        RelativeLayout ll_release = (RelativeLayout) view.findViewById(R.id.ll_release);
        ImageView imgItem = (ImageView) view.findViewById(R.id.img_item);
        TextView tvItem = (TextView) view.findViewById(R.id.tv_item);

        // getImagePaht holds a drawable resource id, not a path or URL, and is passed straight to
        // setImageResource.
        imgItem.setImageResource(myData.get(position).getImagePaht());
        tvItem.setText(myData.get(position).getName());
        return view;
    }
}
