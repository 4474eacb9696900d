/*
 * Hosts a merchant list fragment below a search box. Pressing the keyboard's search action hides
 * the keyboard and hands the trimmed query to the fragment, which stores it and reloads its list.
 */
package com.fendatra.upwardnet.ui.home.merchant;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.KeyBoardUtils;
import com.fendatra.upwardnet.R;

public class MerchantActivity extends BaseActivity implements TextView.OnEditorActionListener {


    @BindView(R.id.ed_content)
    EditText edContent;
    private MerchantFragment mMerchantFragment;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_decorate;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        edContent.setOnEditorActionListener(this);
        // Both arguments are empty strings. The fragment is kept in a field so that later search
        // queries can reach the same instance that was placed in the container.
        mMerchantFragment = MerchantFragment.newInstance("", "");
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, mMerchantFragment).commit();
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed by returning true; any other action returns false and
        // keeps its default handling. An empty box sends an empty keyword to the fragment.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyBoardUtils.closeKeybord(mContext, edContent);
            String content = edContent.getText().toString().trim();
            if (mMerchantFragment != null)
                mMerchantFragment.setKeyWords(content);
            return true;
        }
        return false;
    }
}
