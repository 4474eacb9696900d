/*
 * Shows a list of a cart item's specs in a popup and reports the one the user taps.
 * getContentViewCus inflates the layout and keeps the ListView, and setData later fills that
 * ListView, so getContentViewCus has to run before setData. setData copies each spec's name and id
 * into two parallel arrays and binds the names to the list. On a tap it dismisses the popup and
 * passes the name and id at the same index to the registered callback.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;

import java.util.List;

import fendatra.com.networklibrary.entity.ShopCarListBean;

public class ShopCarSpecPop extends BasePopWindow {
    private OnSpecChosePopCallback mOnSpecChosePopCallback;
    private ListView mListView;

    @Override
    public View getContentViewCus(Activity mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_shop_car_spec, null);
        mListView = view.findViewById(R.id.search_select_lv);
        return view;
    }

    public void setData(List<ShopCarListBean.ListBean.ItemsBean.SpecsBean> data) {
        // Null or empty data leaves the list, its adapter and its click listener as they were.
        if (data != null && data.size() > 0) {
            String[] arrs = new String[data.size()];
            String[] ids = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                arrs[i] = data.get(i).getSpec();
                ids[i] = data.get(i).getId();
            }
            mListView.setAdapter(new ArrayAdapter(mContext, R.layout.search_list_item, arrs));
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    dismiss();
                    if (mOnSpecChosePopCallback != null) {
                        // arrs and ids share indexes, so a tap at position 1 sends the second
                        // spec's name together with the second spec's id.
                        mOnSpecChosePopCallback.onSpecChose(arrs[position], ids[position]);
                    }
                }
            });

        }
    }


    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        return 0;
    }

    public interface OnSpecChosePopCallback {
        void onSpecChose(String specName, String specId);
    }

    /**
     * Stores the single listener: a later call replaces it, and null stops the notifications.
     */
    public void setOnSearchTypePopCallback(OnSpecChosePopCallback onSpecChosePopCallback) {
        mOnSpecChosePopCallback = onSpecChosePopCallback;
    }

}
