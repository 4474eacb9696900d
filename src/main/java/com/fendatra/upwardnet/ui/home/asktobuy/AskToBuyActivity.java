/*
 * Shows a search box above a fragment listing requests of the type from the launching bundle, and
 * passes each search-key submission to that fragment as a keyword.
 */
package com.fendatra.upwardnet.ui.home.asktobuy;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.KeyBoardUtils;
import com.fendatra.upwardnet.R;

public class AskToBuyActivity extends BaseActivity implements TextView.OnEditorActionListener {

    public static final String ASK_TO_BUY_TYPE = "1";
    public static final String ASK_TO_RENT_TYPE = "2";

    @BindView(R.id.ed_content)
    EditText edContent;

    /**
     * Taken from the bundle key "type" and handed unchanged to the fragment in init.
     */
    private String mType;
    private AskToBuyFragment mAskToBuyFragment;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_decorate;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        edContent.setOnEditorActionListener(this);
        // The fragment reference is kept so onEditorAction can push keywords into it, and replace
        // clears whatever fragment already occupied R.id.fragment.
        mAskToBuyFragment = AskToBuyFragment.newInstance(mType, "");

        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, mAskToBuyFragment).commit();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed by returning true, while other actions
        // return false so default handling continues. Trimmed text that ends up empty is still
        // sent.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyBoardUtils.closeKeybord(mContext,edContent);
            String keyword = edContent.getText().toString().trim();
            if (mAskToBuyFragment != null){
                mAskToBuyFragment.setKeyWords(keyword);
            }
            return true;
        }
        return false;
    }
}
