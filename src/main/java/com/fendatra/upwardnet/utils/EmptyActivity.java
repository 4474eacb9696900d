/*
 * Handles a notification tap: it reads the target id, title and url from its bundle and asks
 * IMManagerByNotify to get a token and connect to the IM server. Once connected, it sends the same
 * three values on to ConversationActivity and closes itself. This activity is the BaseActivity
 * context that the manager casts to for its loading indicator and toasts.
 */
package com.fendatra.upwardnet.utils;

import android.os.Bundle;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.conversation.ConversationActivity;

/**
 * 通知消息打开的界面
 * 先连接融云服务器，连接成功后打开会话界面
 */
public class EmptyActivity extends BaseActivity {

    private String mtargetId;
    private String mTitle;
    private String mUrl;

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {
        mtargetId = savedInstanceState.getString("targetId");
        mTitle = savedInstanceState.getString("title");
        mUrl = savedInstanceState.getString("url");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //获取token并连接融云，连接成功后打开会话
        IMManagerByNotify imManagerByNotify = new IMManagerByNotify();
        imManagerByNotify.openIm(mContext, mtargetId, mTitle, mUrl);
        // The manager reads the callback only inside its connect success handler, not during
        // openIm, so a callback set just after openIm still gets the result.
        imManagerByNotify.setConnectedCallback(new IMManagerByNotify.ConnectedCallback() {
            @Override
            public void connected(String targetId, String title, String url) {
                Bundle bundle = new Bundle();
                bundle.putString("targetId", targetId);
                bundle.putString("title", title);
                bundle.putString("url", url);
                startActivity(bundle, ConversationActivity.class);
                // finish removes this placeholder screen, so pressing Back in the conversation
                // does not return to it.
                finish();
            }
        });

    }
}
