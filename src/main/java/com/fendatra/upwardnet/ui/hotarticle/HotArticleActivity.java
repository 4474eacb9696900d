/*
 * Hosts a HotArticleFragment in the R.id.fragment container, giving it the "userId" extra (null if
 * no bundle arrived) and an empty second argument, under a white immersive status bar.
 */
package com.fendatra.upwardnet.ui.hotarticle;

import android.os.Bundle;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.statusBar.StatusBarManager;
import com.fendatra.upwardnet.R;

/*
 *
 *
 *   热文
 *
 */
public class HotArticleActivity extends BaseActivity {
    private String mUserId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarManager.newBuilder(this).darkRes(R.color.white).immersive().build();
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        if (bundle != null) {
            mUserId = bundle.getString("userId");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_hot_article;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, HotArticleFragment.newInstance(mUserId,"")).commit();
    }
}
