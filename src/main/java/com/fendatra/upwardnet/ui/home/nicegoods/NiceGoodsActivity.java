/*
 * Shows a search box above a NiceGoodsFragment list. init builds the fragment from the two launch
 * extras and places it in the fragment container. The keyboard's search action then sends the
 * trimmed box text to that fragment through setKeyWords. The extras are read into fields and
 * handed over only once, when the fragment is created.
 */
package com.fendatra.upwardnet.ui.home.nicegoods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.KeyBoardUtils;
import com.fendatra.upwardnet.R;

/**
 * Function: 好物
 * <p>
 * 搜索框 + NiceGoodsFragment；"userId"(某个小铺的好物)和 "Parameter"(首页菜单的附加条件)原样交给列表。
 */
public class NiceGoodsActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.ed_content)
    EditText edContent;
    private String mUserId;
    private String mParameter;
    private NiceGoodsFragment mNiceGoodsFragment;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mUserId = bundle.getString("userId");
        mParameter = bundle.getString("Parameter");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_decorate;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        edContent.setOnEditorActionListener(this);

        // Missing extras become empty strings, so the fragment never gets null here. The first two
        // arguments are always empty in this screen.
        mNiceGoodsFragment = NiceGoodsFragment.newInstance("", "", TextUtils.isEmpty(mUserId) ? "" : mUserId,
                TextUtils.isEmpty(mParameter) ? "" : mParameter);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, mNiceGoodsFragment).commit();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 键盘上的搜索键：关键字交给列表重新加载
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyboard closes before the list reloads. A blank or all-space box is sent as an
            // empty keyword.
            KeyBoardUtils.closeKeybord(mContext, edContent);
            String content = edContent.getText().toString().trim();
            // The fragment is created in init, so it exists once the screen is set up.
            if (mNiceGoodsFragment != null) {
                mNiceGoodsFragment.setKeyWords(content);
            }
            // Returning true consumes the search action. Any other action returns false and keeps
            // its default handling.
            return true;
        }
        return false;
    }
}
