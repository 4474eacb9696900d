/*
 * Popup with three NumberPickers for rooms, living rooms and bathrooms. Each picker shows labels
 * from a fixed array, while its value is the index into that array. Commit passes the three
 * selected labels to the callback; cancel, or commit with no callback set, only closes the popup.
 */
package com.fendatra.upwardnet.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import com.fendatra.upwardnet.R;
import com.fendatra.upwardnet.popwindow.base.BasePopWindow;

/**
 * Description: 选择户型（几室几厅几卫）
 */
public class ModelChosePop extends BasePopWindow implements View.OnClickListener {

    /**
     * Rooms start at 1 while living rooms and bathrooms start at 0, so the same index means
     * different counts. Index 1, for example, is "2室" in this array but "1厅" and "1卫" in the
     * others.
     */
    private static final String[] SHI = {"1室", "2室", "3室", "4室", "5室", "6室", "7室", "8室", "9室"};
    private static final String[] TING = {"0厅", "1厅", "2厅", "3厅", "4厅", "5厅", "6厅", "7厅", "8厅", "9厅"};
    private static final String[] WEI = {"0卫", "1卫", "2卫", "3卫", "4卫", "5卫", "6卫", "7卫", "8卫", "9卫"};

    private NumberPicker mNpShi;
    private NumberPicker mNpTing;
    private NumberPicker mNpWei;
    private OnModelChoseCallback mOnModelChoseCallback;

    @Override
    public View getContentViewCus(Activity context) {
        View view = View.inflate(context, R.layout.support_pop_model_chose, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_commit).setOnClickListener(this);
        mNpShi = initPicker(view.findViewById(R.id.np_model_1), SHI);
        mNpTing = initPicker(view.findViewById(R.id.np_model_2), TING);
        mNpWei = initPicker(view.findViewById(R.id.np_model_3), WEI);
        // 默认2室1厅1卫
        mNpShi.setValue(1);
        mNpTing.setValue(1);
        mNpWei.setValue(1);
        return view;
    }

    private NumberPicker initPicker(NumberPicker picker, String[] values) {
        // The range runs from 0 to length-1, so every value the picker can return is a valid
        // index; onClick relies on this. With wrap-around off, scrolling stops at the first and
        // last label instead of cycling.
        picker.setDisplayedValues(values);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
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
            // Each getValue stays within 0..length-1, so the three lookups cannot go out of range;
            // the labels, not the indexes, reach the callback.
            mOnModelChoseCallback.onChose(SHI[mNpShi.getValue()], TING[mNpTing.getValue()], WEI[mNpWei.getValue()]);
        }
        dismiss();
    }

    public void setOnModelChoseCallback(OnModelChoseCallback onModelChoseCallback) {
        mOnModelChoseCallback = onModelChoseCallback;
    }

    public interface OnModelChoseCallback {
        /**
         * @param shi  如"2室"
         * @param ting 如"1厅"
         * @param wei  如"1卫"
         */
        void onChose(String shi, String ting, String wei);
    }
}
