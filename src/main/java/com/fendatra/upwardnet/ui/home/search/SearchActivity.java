/*
 * Runs a house search by type code and keyword and shows the results in the R.id.fragment
 * container. A search can start from a prefilled keyword at launch, the search button, the
 * keyboard's search action, or a pick in the type popup; each calls search(), which replaces the
 * previous result fragment. Codes "101" and "102" get their own list fragments, and every other
 * code uses SecondHandHouseFragment with a house-type filter from getTypeIds.
 */
package com.fendatra.upwardnet.ui.home.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.KeyBoardUtils;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.SearchTypePop;
import com.fendatra.upwardnet.ui.home.newhouse.NewHouseFragment;
import com.fendatra.upwardnet.ui.home.renthouse.RentHouseFragment;
import com.fendatra.upwardnet.ui.home.secondhouse.SecondHandHouseFragment;

/**
 * 搜索：选择搜索类型（100 二手房、101 租房、102 新房、103 商铺、104 写字楼、105 别墅、106 车位、107 厂房），
 * 输入关键字后在下方显示对应列表。
 * 入参 "type" 为搜索类型（没有时按二手房），"content" 为预填的关键字。
 */
public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.ed_content)
    EditText edContent;

    /**
     * Defaults to "100" and is replaced by the caller's type or by a popup pick.
     */
    private String mType = "100";
    private String mContent;
    private SearchTypePop mSearchTypePop;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // 首页搜索框进入时没有参数，按二手房搜索
        if (!TextUtils.isEmpty(bundle.getString("type"))) {
            mType = bundle.getString("type");
        }
        mContent = bundle.getString("content");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Shows the label before any search, so a prefilled keyword is searched under the type
        // named in the UI.
        tvSearchType.setText(getTypeName(mType));
        edContent.setOnEditorActionListener(this);
        // Searches at once only when a keyword was passed; with an empty one the screen waits for
        // the user.
        if (!TextUtils.isEmpty(mContent)) {
            edContent.setText(mContent);
            search();
        }
    }

    @OnClick({R.id.tv_search_type, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_type: //搜索类型
                // One popup is created and reused; its callback is set again on each tap, and a
                // pick switches the type and reruns the search with the current keyword.
                if (mSearchTypePop == null) {
                    mSearchTypePop = new SearchTypePop();
                }
                mSearchTypePop.initPopWindow(mContext);
                mSearchTypePop.showAsDropDownCus(tvSearchType);
                mSearchTypePop.setOnSearchTypePopCallback(new SearchTypePop.OnSearchTypePopCallback() {
                    @Override
                    public void onSearcheType(String name, String code) {
                        mType = code;
                        tvSearchType.setText(name);
                        search();
                    }
                });
                break;
            case R.id.tv_search: //搜索
                search();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true only for the search action, so that action is consumed here and other
        // actions are left to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search();
            return true;
        }
        return false;
    }

    /**
     * 按当前类型和关键字新建结果列表，替换掉上一次的结果
     */
    private void search() {
        // Hides the keyboard first and trims the keyword, so " 楼 " searches as "楼". An empty
        // keyword still builds a list.
        KeyBoardUtils.closeKeybord(mContext, edContent);
        String keyWords = edContent.getText().toString().trim();
        Fragment fragment;
        if ("101".equals(mType)) {
            fragment = RentHouseFragment.newInstance(keyWords, "101");
        } else if ("102".equals(mType)) {
            fragment = NewHouseFragment.newInstance(keyWords, "102", "");
        } else {
            // Covers "100", "103" to "107" and any unknown code; mType is passed as the list type
            // as it stands.
            fragment = SecondHandHouseFragment.newInstance(getTypeIds(mType), keyWords, mType, "", "");
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, fragment)
                .commit();
    }

    /**
     * 出售列表按房源类型过滤；二手房不限类型
     */
    private String getTypeIds(String type) {
        if ("103".equals(type)) {//商铺
            return "9274be18-d72f-11e8-93e2-d8cb8acb9569";
        } else if ("104".equals(type)) {//写字楼
            return "9275e49a-d72f-11e8-93e2-d8cb8acb9569";
        } else if ("105".equals(type)) {//别墅
            return "927a71cf-d72f-11e8-93e2-d8cb8acb9569";
        } else if ("106".equals(type)) {//车位
            return "927b7ef1-d72f-11e8-93e2-d8cb8acb9569";
        } else if ("107".equals(type)) {//厂房
            return "927cbf9a-d72f-11e8-93e2-d8cb8acb9569";
        }
        // Codes without a filter, including "100" and unknown ones, return "".
        return "";
    }

    /**
     * Unknown codes fall back to the 二手房 label, which matches the default type "100".
     */
    private String getTypeName(String type) {
        if ("101".equals(type)) {
            return "租房";
        } else if ("102".equals(type)) {
            return "新房";
        } else if ("103".equals(type)) {
            return "商铺";
        } else if ("104".equals(type)) {
            return "写字楼";
        } else if ("105".equals(type)) {
            return "别墅";
        } else if ("106".equals(type)) {
            return "车位";
        } else if ("107".equals(type)) {
            return "厂房";
        }
        return "二手房";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSearchTypePop != null) {
            mSearchTypePop.toNull();
        }
    }
}
