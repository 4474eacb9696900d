/*
 * Lets the user write one text entry and post it as a comment, a forward or a follow-up, chosen by
 * the "type" extra. onGetBundle stores the type and target id, init sets the title and hint for
 * that type, and a tap on either publish view validates the text and sends the matching request.
 * Each request shows loading while it runs. On success it returns RESULT_OK and finishes, so the
 * caller can reload; on failure it toasts the server message and keeps the text for another try.
 */
package com.fendatra.upwardnet.ui.hotarticle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

/*
 *  热文评论
 *
 *
 */
public class HotArticleCommentActivity extends BaseActivity {

    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Type codes expected in the "type" extra; init and pub compare against these, so any other
     * value leaves the default title and makes publishing do nothing.
     */
    public static final String COMMENT_TYPE = "1";
    public static final String TRANS_TYPE = "2";
    public static final String FOLLOW_UP = "3";
    private String mType;
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Requires a bundle carrying "type": mType is dereferenced with equals in init and pub
        // without a null check.
        mType = bundle.getString("type");
        mId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_hot_article_comment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("发布");
        if (mType.equals(COMMENT_TYPE)) {
            setTitle("发评论");
            etContent.setHint("写评论");
        } else if (mType.equals(TRANS_TYPE)) {
            setTitle("转发");
            etContent.setHint("转发理由");
        } else if (mType.equals(FOLLOW_UP)) {
            setTitle("写跟进");
            etContent.setHint("写跟进");
        }
    }

    /**
     * Both the title-bar action and tv_finish publish, so the two views behave identically.
     */
    @OnClick({R.id.tv_right_title, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_title:
            case R.id.tv_finish: {
                pub();
            }
            break;
        }
    }

    private void pub() {
        // Trimming makes whitespace-only input count as empty, e.g. "   " becomes "" and only the
        // toast is shown, with no request sent.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入内容");
            return;
        }
        if (mType.equals(COMMENT_TYPE)) {
            comment(content);
        } else if (mType.equals(TRANS_TYPE)) {
            trans(content);
        } else if (mType.equals(FOLLOW_UP)) {
            followUp(content);
        }
    }

    //评论
    private void comment(String content) {
        // Comments are posted against the "News" target kind with mId, which may be an article id
        // or, when replying from the detail list, a comment id.
        AppApi.Api().addComment("News", mId, content).
                compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        // RESULT_OK is what the detail screen checks, together with its request
                        // code, before reloading.
                        setResult(RESULT_OK);
                        showToast("添加评论成功");
                        finish();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    //转发
    private void trans(String content) {
        // Forwards use a separate endpoint, addTrans, but the same "News" target kind.
        AppApi.Api().addTrans("News", mId, content).
                compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        setResult(RESULT_OK);
                        showToast("添加转发成功");
                        finish();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }

    //写跟进
    private void followUp(String content) {
        // Follow-ups reuse the addComment endpoint and differ only by the "Delegate" target kind.
        AppApi.Api().addComment("Delegate", mId, content).
                compose(RxHelper.io_main())
                .subscribe(new MyHttpObserver<BaseEntity>() {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    protected void onSuccessful(BaseEntity bean) {
                        setResult(RESULT_OK);
                        showToast("写跟进成功");
                        finish();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        showToast(error);
                    }
                });
    }
}
