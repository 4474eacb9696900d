/*
 * Hosts a ServiceFragment and forwards search text typed into a field to it. The type, userId and
 * Parameter extras read in onGetBundle are used by init to build the fragment. Pressing the
 * keyboard's search action hides the keyboard and hands the trimmed text to the fragment's
 * setKeyWords.
 */
package com.fendatra.upwardnet.ui.home.service;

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

public class ServiceActivity extends BaseActivity implements TextView.OnEditorActionListener {


    @BindView(R.id.ed_content)
    EditText edContent;
    private String mType;
    private String mUserId;
    private String mParameter;
    private ServiceFragment mServiceFragment;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mType = bundle.getString("type");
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

        // A null or empty userId or Parameter becomes "" so the fragment gets a string for each;
        // the second argument is always empty, and mType is passed as read.
        mServiceFragment = ServiceFragment.newInstance(mType, "", TextUtils.isEmpty(mUserId) ? "" : mUserId, TextUtils.isEmpty(mParameter) ? "" : mParameter);

        // The fragment replaces whatever is in the R.id.fragment container, so running init again
        // swaps in a new instance rather than stacking one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, mServiceFragment).commit();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed (returns true); any other action returns false so
        // default editor handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyBoardUtils.closeKeybord(mContext, edContent);
            String content = edContent.getText().toString().trim();
            // The guard covers a search action arriving before init has created the fragment.
            if (mServiceFragment != null) {
                mServiceFragment.setKeyWords(content);
            }
            return true;
        }
        return false;
    }


}
