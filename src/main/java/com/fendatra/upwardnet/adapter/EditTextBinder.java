package com.fendatra.upwardnet.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 列表里的输入框：显示 bean 的文字，输入时写回 bean
 */
class EditTextBinder {

    /**
     * Receives the whole current text after each change, not just the inserted part.
     */
    interface OnTextCallback {
        void onText(String text);
    }

    /**
     * The watcher of the previous bind is kept in the view's tag and taken off first, so a recycled
     * row writes only into the bean it shows now.
     */
    static void bind(EditText editText, String text, final OnTextCallback callback) {
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // No watcher is attached at this point, so filling the box does not write back into the
        // bean. A null text shows an empty box.
        editText.setText(text);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit replaces the bean value, and clearing the box stores an empty string,
                // not null.
                callback.onText(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }
}
