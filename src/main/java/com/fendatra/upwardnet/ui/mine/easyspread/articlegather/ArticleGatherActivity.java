/*
 * Host screen for the article list: it reads the "type" extra, locks its text field against input,
 * and places an ArticleGatherFragment into the fragment container, passing the type on as the
 * fragment's first argument.
 */
package com.fendatra.upwardnet.ui.mine.easyspread.articlegather;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

public class ArticleGatherActivity extends BaseActivity {

    public static final String ARTICLE_GATHER_TYPE = "1";
    public static final String ARTICLE_LOCAL_TYPE = "2";

    @BindView(R.id.ed_content)
    EditText edContent;

    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Holds "1" (gather) or "2" (local) as sent by the menu; init forwards it, so an absent
        // extra reaches the fragment as null.
        mType = bundle.getString("type");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_article_gather;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        edContent.setFocusable(false);
        edContent.setFocusableInTouchMode(false);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, ArticleGatherFragment.newInstance(mType, "")).commit();
    }
}
