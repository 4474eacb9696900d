/*
 * A six-cell password field. An EditText 1 px wide, added first in this horizontal layout, takes
 * the keyboard input, capped at six characters, and six equal-width bordered TextViews mirror it.
 * Every text change, whether typed or set through setPassword or clearPassword, runs the
 * TextWatcher. The watcher redraws the cells through showPassword and notifies the listener, and
 * also calls onInputFinish when the length reaches six. Tapping the view focuses the input and
 * asks for the soft keyboard. setPasswordType changes only the keyboard type, while visibility
 * decides whether cells show the real characters or a mask symbol.
 */
package com.fendatra.upwardnet.widget.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 格子密码输入框（6位）。输入由一个看不见的EditText接收，每个格子显示一位。
 */
public class GridPasswordView extends LinearLayout implements PasswordView {

    /**
     * This one constant sets the input cap, the number of cells and the length that triggers
     * onInputFinish.
     */
    private static final int PASSWORD_LENGTH = 6;
    private static final String PASSWORD_CHAR = "●";

    private EditText mInputView;
    /**
     * Cell i shows character i of the input.
     */
    private TextView[] mCells = new TextView[PASSWORD_LENGTH];
    private boolean mPasswordVisibility;
    private OnPasswordChangedListener mListener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mInputView = new EditText(context);
        // A null background, no cursor and a 1 px width keep the input from showing while it still
        // receives keystrokes.
        mInputView.setBackground(null);
        mInputView.setCursorVisible(false);
        // The LengthFilter also applies to setText, so setPassword("1234567") keeps only "123456".
        mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        addView(mInputView, new LayoutParams(1, LayoutParams.MATCH_PARENT));
        // 44 dp is converted to pixels, for example 132 px at density 3.
        int minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setMinHeight(minHeight);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            cell.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(1, Color.parseColor("#CCCCCC"));
            cell.setBackground(border);
            // Width 0 with weight 1 splits the width left after the 1 px input equally among the
            // six cells.
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mCells[i] = cell;
        }
        // Starts with a numeric password keyboard.
        setPasswordType(PasswordType.NUMBER);
        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showPassword();
                String psw = s.toString();
                if (mListener != null) {
                    mListener.onTextChanged(psw);
                    // Fires on every change that leaves exactly six characters. Typing the sixth
                    // digit calls onTextChanged and then onInputFinish; deleting one digit and
                    // retyping it fires both again.
                    if (psw.length() == PASSWORD_LENGTH) {
                        mListener.onInputFinish(psw);
                    }
                }
            }
        });
        // Cells are plain TextViews without click listeners, so taps on them reach this listener.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                forceInputViewGetFocus();
            }
        });
    }

    /**
     * 把输入的内容显示到格子里
     */
    private void showPassword() {
        String psw = mInputView.getText().toString();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            if (i < psw.length()) {
                // For "12" with visibility off, the first two cells show the mask and the other
                // four are blank.
                mCells[i].setText(mPasswordVisibility ? String.valueOf(psw.charAt(i)) : PASSWORD_CHAR);
            } else {
                mCells[i].setText("");
            }
        }
    }

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public void forceInputViewGetFocus() {
        // The input is made focusable before requestFocus, which would otherwise fail.
        mInputView.setFocusable(true);
        mInputView.setFocusableInTouchMode(true);
        mInputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mInputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void setPasswordType(PasswordType passwordType) {
        int inputType;
        // A null passwordType makes this switch throw NullPointerException.
        switch (passwordType) {
            case TEXT:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            case TEXTVISIBLE:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                break;
            case TEXTWEB:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD;
                break;
            default:
                // NUMBER and any other value end up here.
                inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
                break;
        }
        mInputView.setInputType(inputType);
    }

    @Override
    public void setPasswordVisibility(boolean passwordVisibility) {
        mPasswordVisibility = passwordVisibility;
        // Redraws at once, since no text change will trigger the watcher.
        showPassword();
    }

    @Override
    public void togglePasswordVisibility() {
        setPasswordVisibility(!mPasswordVisibility);
    }

    @Override
    public void clearPassword() {
        // This runs the TextWatcher, so the listener receives "".
        mInputView.setText("");
    }

    @Override
    public void setPassword(String password) {
        mInputView.setText(password);
    }

    @Override
    public String getPassWord() {
        // Returns the raw input, whatever the visibility setting.
        return mInputView.getText().toString();
    }

    @Override
    public void setOnPasswordChangedListener(OnPasswordChangedListener onPasswordChangedListener) {
        mListener = onPasswordChangedListener;
    }

    public interface OnPasswordChangedListener {
        /**
         * 输入内容变化
         */
        void onTextChanged(String psw);

        /**
         * 输满6位
         */
        void onInputFinish(String psw);
    }
}
