/*
 * Host screen for the finance list, built like the article host: it keeps the "type" extra, locks
 * the text field, and puts a FinanceGatherFragment carrying that type into the fragment container.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.financegather;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

public class FinanceGatherActivity extends BaseActivity {

    public static final String FINANCE_GATHER_TYPE = "1";
    public static final String FINANCE_LOCAL_TYPE = "2";

    @BindView(R.id.ed_content)
    EditText edContent;

    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        // Shares the article-gather layout, so that layout must contain both ed_content and the
        // fragment container.
        return R.layout.activity_article_gather;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        edContent.setFocusable(false);
        edContent.setFocusableInTouchMode(false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, FinanceGatherFragment.newInstance(mType, "")).commit();
    }
}
