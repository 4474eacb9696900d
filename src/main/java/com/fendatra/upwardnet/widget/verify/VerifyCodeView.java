/*
 * Six-digit verification code input. A 1-pixel-wide EditText is added first to the horizontal
 * LinearLayout and receives all typing; six TextView cells after it each show one character of its
 * text. The constructor builds the EditText, then the cells, then attaches a TextWatcher that
 * rewrites every cell and notifies the listener after each edit. It also sets a click handler on
 * the whole view that focuses the EditText and asks for the soft keyboard. getEditContent reads
 * the code straight from the EditText. setInputCompleteListener can be called at any time because
 * the watcher checks for null on each edit.
 */
package com.fendatra.upwardnet.widget.verify;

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
 * 短信验证码输入框（6位数字）。输入由一个看不见的EditText接收，每个格子显示一位。
 */
public class VerifyCodeView extends LinearLayout {

    /**
     * Sets the cell count, the array size, the LengthFilter limit and the watcher loop bound
     * together, so changing it resizes all of them at once.
     */
    private static final int CODE_LENGTH = 6;

    private EditText mEditText;
    /**
     * Cells are in display order: cell i shows character i of the EditText text.
     */
    private TextView[] mCells = new TextView[CODE_LENGTH];
    /**
     * May stay null; the watcher then only updates the cells and skips notification.
     */
    private InputCompleteListener mInputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mEditText = new EditText(context);
        // The background is removed and the cursor hidden, so the narrow EditText draws almost
        // nothing and the cells are the only visible input.
        mEditText.setBackground(null);
        mEditText.setCursorVisible(false);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the text at most six characters, so code.length() in the watcher
        // never exceeds the number of cells.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // The 1-pixel width keeps the EditText in the layout so it can take focus and input while
        // barely showing. It has no weight, so the cells share the remaining width.
        addView(mEditText, new LayoutParams(1, LayoutParams.MATCH_PARENT));
        // 44dp converted to pixels is the cell height. 4dp applied on both sides of each cell
        // gives 8dp between neighbouring cells.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            cell.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(1, Color.parseColor("#CCCCCC"));
            cell.setBackground(border);
            // Width 0 with weight 1 splits the width left over after the EditText equally among
            // the six cells.
            LayoutParams lp = new LayoutParams(0, size, 1);
            lp.setMargins(margin, 0, margin, 0);
            addView(cell, lp);
            mCells[i] = cell;
        }
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Cells past the end of the text are cleared, so deleting a digit empties its
                    // cell. For example, text "123" fills cells 0 to 2 and blanks cells 3 to 5.
                    mCells[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (mInputCompleteListener != null) {
                    // Runs on every edit: inputComplete when the length reaches six, and
                    // invalidContent for any shorter text, including empty text after clearing.
                    if (code.length() == CODE_LENGTH) {
                        mInputCompleteListener.inputComplete();
                    } else {
                        mInputCompleteListener.invalidContent();
                    }
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus moves to the hidden EditText before showSoftInput, so the keyboard has a
                // focused target and typed digits land in it.
                mEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    /**
     * @return 已输入的验证码
     */
    public String getEditContent() {
        // Returns the raw text, which may be shorter than six characters or empty.
        return mEditText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        mInputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        /**
         * 输满6位
         */
        void inputComplete();

        /**
         * 输入不足6位
         */
        void invalidContent();
    }
}
