/*
 * Supplies an AdapterView with one view per ChosePubBean, showing its image resource, its name and
 * an optional tag badge.
 */
package com.fendatra.upwardnet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.ChosePubBean;

import java.util.List;

public class ChosePubTypeAdapter extends BaseAdapter {
    private List<ChosePubBean> myData;
    private Context context;

    public ChosePubTypeAdapter(Context context, List<ChosePubBean> chosePubBeans) {
        this.context = context;
        this.myData = chosePubBeans;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return myData == null ? 0 : myData.size();
    }

    @Override
    public Object getItem(int position) {
        // This always returns null, so callers must read beans by position from the list passed to
        // the constructor.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused. With a null parent,
        // the layout root's layout params are dropped.
        View view = LayoutInflater.from(context).inflate(R.layout.item_chouse_pub_type, null);
        ImageView imageView = view.findViewById(R.id.iv_type);
        TextView tvType = view.findViewById(R.id.tv_type);
        TextView tvTag = view.findViewById(R.id.tv_tag);
        //设置内容
        imageView.setImageResource(myData.get(position).getImagePaht());
        tvType.setText(myData.get(position).getName());

        //判断是否有标签
        String tag = myData.get(position).getTag();
        // A null or empty tag hides the badge, and any other text shows it.
        if (TextUtils.isEmpty(tag)) {
            //将标签隐藏起来
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
        }
        tvTag.setText(tag);

        return view;
    }
}
