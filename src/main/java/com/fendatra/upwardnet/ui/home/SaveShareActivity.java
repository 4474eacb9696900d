/*
 * Lets the user share one image, whose URL comes from the "imgUrl" extra, to WeChat, WeChat
 * Moments, QQ or QZone through UmShareManager, or close the screen. onGetBundle stores the URL and
 * init copies it into the share bean, so init relies on onGetBundle having already run.
 */
package com.fendatra.upwardnet.ui.home;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.bean.UmShareBean;
import com.fendatra.upwardnet.utils.UmShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * @description:保存/分享
 */
public class SaveShareActivity extends BaseActivity {

    private String mImageUrl;
    private UmShareBean mUmShareBean;
    private UmShareManager mUmShareManager;

    /**
     * Only defers to the base class; setup happens in onGetBundle and init.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // A missing extra leaves the URL null, and that null is what gets shared.
        mImageUrl = bundle.getString("imgUrl");

    }


    @Override
    protected int getViewId() {
        return R.layout.activity_save_share;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("保存/分享");
        mUmShareBean = new UmShareBean();
        mUmShareBean.setImageUrl(mImageUrl);
        mUmShareBean.setType("1");// 图片
        mUmShareManager = new UmShareManager(mContext);

    }

    /**
     * One handler serves all five buttons; tv_one_more only closes the screen and shares nothing.
     */
    @OnClick({R.id.tv_wx, R.id.tv_circle, R.id.tv_qq, R.id.tv_space, R.id.tv_one_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wx:
                mUmShareManager.share(SHARE_MEDIA.WEIXIN, mUmShareBean);
                break;
            case R.id.tv_circle:
                mUmShareManager.share(SHARE_MEDIA.WEIXIN_CIRCLE, mUmShareBean);
                break;
            case R.id.tv_qq:
                mUmShareManager.share(SHARE_MEDIA.QQ, mUmShareBean);
                break;
            case R.id.tv_space:
                mUmShareManager.share(SHARE_MEDIA.QZONE, mUmShareBean);
                break;
            case R.id.tv_one_more:
                finish();
                break;
        }
    }

}
