/*
 * Edits a title. The launch extra content prefills the box, and confirming returns the trimmed,
 * non-empty text as the content extra with RESULT_OK.
 */
package com.fendatra.upwardnet.ui.home.pub.pubCommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;

/**
 * 填写标题：带入原有的标题，确定后以"content"返回
 */
public class WriterTitleActivity extends BaseActivity {

    @BindView(R.id.et_content)
    EditText etContent;

    private String mContent;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mContent = bundle.getString("content");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_writer_title;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("填写标题");
        if (!TextUtils.isEmpty(mContent)) {
            etContent.setText(mContent);
            // Puts the cursor after the prefilled text.
            etContent.setSelection(mContent.length());
        }
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked(View view) {
        String content = etContent.getText().toString().trim();
        // Blank or all-space input shows a toast and keeps the screen open with no result set.
        if (TextUtils.isEmpty(content)) {
            showToast("请输入标题");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("content", content);
        // The returned text is the trimmed one, so leading and trailing spaces typed by the user
        // are dropped.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
