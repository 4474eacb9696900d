/*
 * Shows a list of search categories and reports the tapped label together with its code to a
 * registered callback. Tapping any row closes the popup before the callback runs.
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

public class SearchTypePop extends BasePopWindow {

    private String[] arrs = new String[]{"二手房", "租房", "新房", "商铺", "写字楼", "别墅", "车位", "厂房"};
    /**
     * This array runs in parallel with arrs: a row's position indexes both, so the two must keep
     * the same length and order. For example, tapping the third row gives ("新房", "102").
     */
    private String[] types = new String[]{"100", "101", "102", "103", "104", "105", "106", "107"};

    @Override
    public View getContentViewCus(Activity mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_search_type, null);
        ListView listView = view.findViewById(R.id.search_select_lv);
        listView.setAdapter(new ArrayAdapter(mContext, R.layout.search_list_item, arrs));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is dismissed first and then the listener is told. With no callback
                // set, a tap only closes the popup.
                dismiss();
                if (mOnSearchTypePopCallback != null) {
                    mOnSearchTypePopCallback.onSearcheType(arrs[position], types[position]);
                }
            }
        });
        return view;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        return 0f;
    }

    private OnSearchTypePopCallback mOnSearchTypePopCallback;

    public void setOnSearchTypePopCallback(OnSearchTypePopCallback onSearchTypePopCallback) {
        mOnSearchTypePopCallback = onSearchTypePopCallback;
    }

    public interface OnSearchTypePopCallback {
        /**
         * name is the displayed label and code is the matching entry from types.
         */
        void onSearcheType(String name, String code);
    }
}
