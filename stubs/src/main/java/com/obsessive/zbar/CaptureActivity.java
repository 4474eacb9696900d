package com.obsessive.zbar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the ZBar scanner (com.obsessive.zbar): CaptureActivity。
 * 没有相机扫码：在输入框里输入码，点“确定”后以 RESULT_OK 返回，码放在 Intent 的 "scan_result_key" 下。
 * 界面在代码中建立，不用资源。
 */
public class CaptureActivity extends Activity {

    public static final String SCAN_RESULT_KEY = "scan_result_key";

    private EditText mEtCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        mEtCode = new EditText(this);
        mEtCode.setHint("请输入二维码/条形码内容");
        mEtCode.setSingleLine(true);
        root.addView(mEtCode, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button btnConfirm = new Button(this);
        btnConfirm.setText("确定");
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                Intent data = new Intent();
                data.putExtra(SCAN_RESULT_KEY, code);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(btnConfirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }
}
