/*
 * Popup for a room-count range. It reuses the unit chooser's three-picker layout with a new title
 * and the third picker hidden. Both visible pickers show the same 1室 to 9室 labels. Commit sends
 * the smaller and the larger choice in that order, with an empty third argument, then closes;
 * cancel only closes.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;

/**
 * Description: 选择户型范围（最少几室到最多几室），用于求购求租
 */
public class ModelChosePop2 extends BasePopWindow implements View.OnClickListener {

    /**
     * Index i shows i+1 rooms, so picker values 1 and 2 give 2室 and 3室.
     */
    private static final String[] ROOM = {"1室", "2室", "3室", "4室", "5室", "6室", "7室", "8室", "9室"};

    private NumberPicker mNpMin;
    private NumberPicker mNpMax;
    private OnModelChoseCallback mOnModelChoseCallback;

    @Override
    public View getContentViewCus(Activity context) {
        View view = View.inflate(context, R.layout.support_pop_model_chose, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("户型范围");
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_commit).setOnClickListener(this);
        mNpMin = initPicker(view.findViewById(R.id.np_model_1));
        mNpMax = initPicker(view.findViewById(R.id.np_model_2));
        // Hidden but still in the layout; its value is never read.
        view.findViewById(R.id.np_model_3).setVisibility(View.GONE);
        // 默认2室到3室
        mNpMin.setValue(1);
        mNpMax.setValue(2);
        return view;
    }

    private NumberPicker initPicker(NumberPicker picker) {
        picker.setDisplayedValues(ROOM);
        picker.setMinValue(0);
        picker.setMaxValue(ROOM.length - 1);
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    @Override
    public int getAnimStyleCus() {
        return 0;
    }

    @Override
    public float getShowAlphaCus() {
        return 0.7f;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_commit && mOnModelChoseCallback != null) {
            // 最少的不能大于最多的
            int min = Math.min(mNpMin.getValue(), mNpMax.getValue());
            int max = Math.max(mNpMin.getValue(), mNpMax.getValue());
            mOnModelChoseCallback.onChose(ROOM[min], ROOM[max], "");
        }
        dismiss();
    }

    public void setOnModelChoseCallback(OnModelChoseCallback onModelChoseCallback) {
        mOnModelChoseCallback = onModelChoseCallback;
    }

    public interface OnModelChoseCallback {
        /**
         * @param room 最少几室，如"2室"
         * @param ting 最多几室，如"3室"
         * @param wei  不使用，为""
         */
        void onChose(String room, String ting, String wei);
    }
}
