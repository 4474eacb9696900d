/*
 * Wraps a time picker from the picker library so that the user can choose a moment within a
 * bounded range, and forwards the chosen Date to a listener supplied by the caller. All
 * constructors chain to the five-argument one, which stores the dates and builds the picker at
 * once. create() then fills any date left null with a default. setShowDate updates both the stored
 * date and the live picker. show() builds the picker again only if it is absent.
 */
package com.calriRio.dialog;

import android.content.Context;
import android.view.View;

import com.calriRio.R;
import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

public class DataDialog {
    private Context mContext;
    private TimePickerView mTimePickerView;
    private Calendar mShowDate;
    private Calendar mStartDate;
    private Calendar mEndDate;
    private onTimeSelectListener mListener;

    public DataDialog(Context context, onTimeSelectListener onTimeSelectListener) {
        this(context, null, onTimeSelectListener);
    }

    public DataDialog(Context context, Calendar shouDate, onTimeSelectListener onTimeSelectListener) {
        this(context, shouDate, null, null, onTimeSelectListener);
    }

    public DataDialog(Context context, Calendar shouDate, Calendar startDate, Calendar endDate, onTimeSelectListener onTimeSelectListener) {
        mContext = context;
        mListener = onTimeSelectListener;
        mShowDate = shouDate;
        mStartDate = startDate;
        mEndDate = endDate;
        create();
    }

    /**
     * Updating the live picker as well matters because the constructor has already built it with
     * the old date.
     */
    public void setShowDate(Calendar date){
        mShowDate = date;
        if (mTimePickerView != null){
            mTimePickerView.setDate(date);
        }
    }

    public void show() {
        if (mTimePickerView == null) {
            create();
        }
        mTimePickerView.show();
    }

    private void create() {
        if (mShowDate == null){
            mShowDate = Calendar.getInstance();
        }

        // Without a lower bound from the caller, the earliest selectable moment defaults to the
        // current date and time.
        if (mStartDate == null) {
            mStartDate = Calendar.getInstance();
            int year = mStartDate.get(Calendar.YEAR);
            int month = mStartDate.get(Calendar.MONTH);
            int day = mStartDate.get(Calendar.DAY_OF_MONTH);
            int hour = mStartDate.get(Calendar.HOUR_OF_DAY);
            int minute = mStartDate.get(Calendar.MINUTE);
            mStartDate.set(year, month, day, hour, minute);
        }


        // Calendar months are zero-based, so month 0 here is January; this fixes a far-future
        // upper bound.
        if (mEndDate == null) {
            mEndDate = Calendar.getInstance();
            mEndDate.set(2100, 0, 1, 0, 0);
        }

        if (mTimePickerView == null) {
            // The type flags follow the library's year, month, day, hour, minute, second order, so
            // only month through minute are shown; the range and the initial date come from the
            // fields filled above.
            mTimePickerView = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The listener may be null, because any constructor accepts it; in that case a
                    // selection is simply dropped.
                    if (mListener != null) {
                        mListener.onTimeSelect(date,v);
                    }
                }
            })
                    .setType(new boolean[]{false, true, true, true, true, false})
                    .setSubmitColor(mContext.getResources().getColor(R.color.black))
                    .setSubCalSize(13)
                    .setCancelColor(mContext.getResources().getColor(R.color.black))
                    .setOutSideCancelable(true)
                    .setRangDate(mStartDate, mEndDate)
                    .setDate(mShowDate)
                    .build();
        }
    }

    public interface onTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }
}
