/*
 * Lets the user rate an order with a star bar and a written review, then submit it with a
 * "publish" button shown in the title bar. onGetBundle reads the order id before init runs, and
 * the click handler sends it with the rating and the text. On success the screen returns RESULT_OK
 * to the screen that opened it and closes. On failure it stays open with the error shown.
 */
package com.fendatra.upwardnet.ui.mine.merchant;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calriRio.base.activity.BaseActivity;
import com.fendatra.upwardnet.R;
import com.dalmenia.baseutilslibrary.network.entity.BaseEntity;
import com.dalmenia.baseutilslibrary.network.rx.RxHelper;

import fendatra.com.networklibrary.network.AppApi;
import fendatra.com.networklibrary.network.MyHttpObserver;

public class OrderAppraiseActivity extends BaseActivity {

    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Read from the "id" extra and sent unchanged with the rating request.
     */
    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mOrderId = bundle.getString("id");
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_order_appraise;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle("评价");
        // The right-hand title view starts hidden in the shared layout, so it is made visible here
        // and turned into the publish button.
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("发布");
        tvRightTitle.setTextColor(Color.parseColor("#FF5C5C"));
    }


    @OnClick(R.id.tv_right_title)
    public void onViewClicked() {
        // The RatingBar returns a float, and it is truncated later by the int cast, so a rating of
        // 3.5 is sent as 3.
        float rating = ratingBar.getRating();
        String s = etContent.getText().toString().trim();

        // The text is trimmed first, so input made only of spaces counts as empty and blocks the
        // request. The rating alone is not checked.
        if (TextUtils.isEmpty(s)) {
            showToast("请输入评价内容");
            return;
        }

        // The loading indicator is shown in onStart and hidden in onFinish, and the io_main
        // composition lets these callbacks update the UI.
        AppApi.Api().RateX3MyOrder(mOrderId, (int) rating, s)
                .compose(RxHelper.io_main())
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

                        // RESULT_OK lets the calling screen know a review was posted. No success
                        // toast is shown before the screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void onFailed(String code, String error) {
                        // The screen stays open with the typed text kept, so the user can submit
                        // again.
                        showToast(error);
                    }
                });

    }
}
