package com.fendatra.upwardnet.conversation;

import android.net.Uri;
import android.os.Bundle;

import com.calriRio.base.activity.BaseActivity;
import com.calriRio.utils.StringUtil;
import com.fendatra.upwardnet.R;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

/**
 * Opens a private chat with the target user.
 */
public class ConversationActivity extends BaseActivity {

    /**
     * Filled from the bundle key "targetId". It is used both as the chat target in the
     * conversation URI and as the id the user-info provider answers for.
     */
    private String mtargetId;
    private String mTitle;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mtargetId = bundle.getString("targetId");
        mTitle = bundle.getString("title");
        mUrl = bundle.getString("url");
    }

    @Override
    protected int getViewId() {
        return R.layout.conversation;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(mTitle);
        addFragment();
    }

    private void addFragment() {

        ConversationFragment fragement = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);

        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", mtargetId)
                .build();

        fragement.setUri(uri);

        // The avatar URL goes through StringUtil.ifNullReplace with an empty fallback before
        // Uri.parse.
        String imageUrl = StringUtil.ifNullReplace(mUrl, "");
        final UserInfo userInfo = new UserInfo(mtargetId, mTitle, Uri.parse(imageUrl));
        // The provider returns this one user only for its own id, and replaces any
        // provider set earlier.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String s) {
                return s != null && s.equals(mtargetId) ? userInfo : null;
            }
        }, true);
        // The same UserInfo is also pushed into the user-info cache, alongside the provider.
        RongIM.getInstance().refreshUserInfoCache(userInfo);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ending this screen disconnects the RongIM instance, not just this conversation.
        RongIM.getInstance().disconnect();
    }
}
