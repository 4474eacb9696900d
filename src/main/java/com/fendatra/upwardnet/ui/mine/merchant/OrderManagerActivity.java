/*
 * Hosts OrderManagerFragment under the given title. It passes along the "type" extra, an empty
 * IsSale and the tab index from "sub_fragment_index".
 */
package com.fendatra.upwardnet.ui.mine.merchant;

import android.os.Bundle;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

public class OrderManagerActivity extends BaseActivity {

    /**
     * Category codes. OrderConfirmActivity uses "6", "7" and "8" in startOrder to pick the order
     * list to open.
     */
    public static final String HOUSE_SOURCE_TYPE = "1";
    public static final String ASK_TO_BUY_TYPE = "2";
    public static final String ASK_TO_RENT_TYPE = "3";
    public static final String NEW_HOUSE_PRO_TYPE = "4";
    public static final String HOT_ARTICLE_TYPE = "5";
    public static final String NICE_GOODS_TYPE = "6";
    public static final String SERVICE_TYPE = "7";
    public static final String DECORATE_TYPE = "8";
    public static final String FINANCE_TYPE = "9";
    private String mType;
    private String mTitle;
    private String mSubFragmentIndex = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mType = bundle.getString("type");
        mTitle = bundle.getString("title");
        // When the key is missing this defaults to "0", so the fragment opens on its first tab.
        mSubFragmentIndex = bundle.getString("sub_fragment_index","0");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_order_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(mTitle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment,OrderManagerFragment.newInstance(mType,"",mSubFragmentIndex))
                .commit();
    }
}
