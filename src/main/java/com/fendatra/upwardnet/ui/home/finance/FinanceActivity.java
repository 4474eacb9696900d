/*
 * Hosts a FinanceFragment below a search box. The fragment is created once in init with the
 * optional "userId" from the bundle. A later keyboard search action passes the trimmed text to
 * that same fragment through setKeyWords, and the fragment reloads with the new keyword.
 */
package com.fendatra.upwardnet.ui.home.finance;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.KeyBoardUtils;
import com.fendatra.upwardnet.R;

/**
 * Function: 金融
 * <p>
 * 搜索框 + FinanceFragment；从小铺进来时带 "userId"，只列这个用户的金融。
 */
public class FinanceActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.ed_content)
    EditText edContent;
    private String mUserId;
    private FinanceFragment mFinanceFragment;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mUserId = bundle.getString("userId");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_decorate;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        edContent.setOnEditorActionListener(this);

        // The fragment starts with an empty keyword and an empty search type, so only the user id
        // from the bundle narrows the first load.
        mFinanceFragment = FinanceFragment.newInstance("", "", mUserId);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, mFinanceFragment).commit();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 键盘上的搜索键：关键字交给列表重新加载
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyBoardUtils.closeKeybord(mContext, edContent);
            // The text is trimmed first, so input of only spaces reaches the fragment as "".
            String content = edContent.getText().toString().trim();
            if (mFinanceFragment != null) {
                mFinanceFragment.setKeyWords(content);
            }
            // Returning true consumes the search action, while every other action returns false
            // and keeps the default editor handling.
            return true;
        }
        return false;
    }
}
