package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * Stand-in for RongCloud IMKit 2.x (io.rong.imkit): 会话界面（androidx Fragment）。
 * 没有消息服务器：显示 Uri 指定的会话（rong://包名/conversation/类型?targetId=xx）的对方名称
 * （取自 RongIM 的用户信息，没有时为 targetId）和会话类型，以及“暂无消息”。界面在代码中建立，不用资源。
 */
public class ConversationFragment extends Fragment {

    private Uri mUri;
    private TextView mTvTitle;
    private TextView mTvType;

    public void setUri(Uri uri) {
        mUri = uri;
        showConversation();
    }

    public String getTargetId() {
        return mUri == null ? null : mUri.getQueryParameter("targetId");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        mTvTitle = new TextView(inflater.getContext());
        mTvTitle.setTextSize(16);
        mTvTitle.setTextColor(0xFF333333);
        root.addView(mTvTitle);

        mTvType = new TextView(inflater.getContext());
        mTvType.setTextColor(0xFF999999);
        root.addView(mTvType);

        TextView tvEmpty = new TextView(inflater.getContext());
        tvEmpty.setText("暂无消息");
        tvEmpty.setTextColor(0xFF999999);
        tvEmpty.setPadding(0, padding, 0, 0);
        root.addView(tvEmpty);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        showConversation();
    }

    private void showConversation() {
        if (mTvTitle == null || mUri == null) {
            return;
        }
        String targetId = getTargetId();
        UserInfo userInfo = targetId == null ? null : RongIM.getInstance().getUserInfo(targetId);
        mTvTitle.setText(userInfo != null && userInfo.getName() != null ? userInfo.getName() : targetId);
        mTvType.setText(mUri.getLastPathSegment());
    }
}
