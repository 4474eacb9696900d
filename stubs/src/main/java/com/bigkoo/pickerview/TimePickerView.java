/*
 * Swaps the library's wheel popup for the platform DatePickerDialog, then TimePickerDialog,
 * chained through their callbacks, with setRangDate applied both as picker limits and as a clamp
 * in select. The seconds flag type[5] is never read, so seconds always keep the value from the
 * starting date, whereas the library can show a seconds wheel.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): TimePickerView，
 * 用平台的 DatePickerDialog / TimePickerDialog 选择时间。
 * type 为 {年, 月, 日, 时, 分, 秒}：有年月日时先选日期，有时分时再选时间；
 * 没有选择的字段保留当前日期里的值，结果限制在 setRangDate 的范围内。
 */
public class TimePickerView {

    private final Builder mBuilder;
    private Calendar mDate;

    public TimePickerView(Builder builder) {
        mBuilder = builder;
        mDate = builder.date == null ? Calendar.getInstance() : (Calendar) builder.date.clone();
    }

    public void setDate(Calendar date) {
        mDate = date == null ? Calendar.getInstance() : (Calendar) date.clone();
    }

    public void show() {
        final Calendar result = (Calendar) mDate.clone();
        final boolean[] type = mBuilder.type;
        if (type[0] || type[1] || type[2]) {
            DatePickerDialog dialog = new DatePickerDialog(mBuilder.context, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    result.set(year, month, dayOfMonth);
                    if (type[3] || type[4]) {
                        showTime(result);
                    } else {
                        select(result);
                    }
                }
            }, result.get(Calendar.YEAR), result.get(Calendar.MONTH), result.get(Calendar.DAY_OF_MONTH));
            if (mBuilder.startDate != null) {
                dialog.getDatePicker().setMinDate(mBuilder.startDate.getTimeInMillis());
            }
            if (mBuilder.endDate != null) {
                dialog.getDatePicker().setMaxDate(mBuilder.endDate.getTimeInMillis());
            }
            showDialog(dialog);
        } else if (type[3] || type[4]) {
            showTime(result);
        }
    }

    private void showTime(final Calendar result) {
        TimePickerDialog dialog = new TimePickerDialog(mBuilder.context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (mBuilder.type[3]) {
                    result.set(Calendar.HOUR_OF_DAY, hourOfDay);
                }
                if (mBuilder.type[4]) {
                    result.set(Calendar.MINUTE, minute);
                }
                select(result);
            }
        }, result.get(Calendar.HOUR_OF_DAY), result.get(Calendar.MINUTE), DateFormat.is24HourFormat(mBuilder.context));
        showDialog(dialog);
    }

    private void showDialog(AlertDialog dialog) {
        dialog.setCanceledOnTouchOutside(mBuilder.outSideCancelable);
        dialog.show();
        styleButton(dialog.getButton(Dialog.BUTTON_POSITIVE), mBuilder.submitColor);
        styleButton(dialog.getButton(Dialog.BUTTON_NEGATIVE), mBuilder.cancelColor);
    }

    private void styleButton(Button button, Integer color) {
        if (button == null) {
            return;
        }
        if (color != null) {
            button.setTextColor(color);
        }
        if (mBuilder.subCalSize > 0) {
            button.setTextSize(mBuilder.subCalSize);
        }
    }

    private void select(Calendar result) {
        if (mBuilder.startDate != null && result.before(mBuilder.startDate)) {
            result.setTimeInMillis(mBuilder.startDate.getTimeInMillis());
        }
        if (mBuilder.endDate != null && result.after(mBuilder.endDate)) {
            result.setTimeInMillis(mBuilder.endDate.getTimeInMillis());
        }
        mDate = result;
        // 3.x 中 show() 不带点击的视图时回调的 View 为 null
        mBuilder.listener.onTimeSelect(result.getTime(), (View) null);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = new boolean[]{true, true, true, true, true, true};
        private Integer submitColor;
        private Integer cancelColor;
        private int subCalSize;
        private boolean outSideCancelable = true;
        private Calendar startDate;
        private Calendar endDate;
        private Calendar date;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /**
         * 显示哪些字段：{年, 月, 日, 时, 分, 秒}
         */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        /**
         * 确定、取消按钮的文字大小（sp）
         */
        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }
}
