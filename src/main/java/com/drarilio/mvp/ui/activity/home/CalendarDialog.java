/*
 * Shows a month calendar in a dialog and hands each tapped date string to the listener passed in
 * at construction. onCreate inflates the layout and connects the calendar's callbacks: the
 * previous and next buttons move the calendar by one month or one year, and the close callback and
 * the finish button both dismiss the dialog. The calendar field is set only in onCreate, so it
 * stays null until the dialog is first shown.
 */
package com.drarilio.mvp.ui.activity.home;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.drarilio.R;

public class CalendarDialog extends Dialog {
    private Context context;
    private CustomCalendar calendar;
    private OnDateSelectedListener teacherListener;
    /**
     * The listener is stored without a null check, and a tap on a day calls it directly.
     */
    public CalendarDialog(Context context, OnDateSelectedListener teacherListener) {
        super(context);
        this.context = context;
        this.teacherListener = teacherListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_calender_course);
        calendar = findViewById(R.id.cal);
        calendar.setOnClickListener(new CustomCalendar.OnCalendarClickListener() {
            @Override
            public void onPreviousMonthClick() {
                calendar.changeMonth(-1);
            }

            @Override
            public void onNextYearClick() {
                calendar.changeYear(1);
            }

            @Override
            public void onCloseClick() {
                dismiss();
            }

            @Override
            public void onPreviousYearClick() {
                calendar.changeYear(-1);
            }

            @Override
            public void onNextMonthClick() {
                calendar.changeMonth(1);
            }

            @Override
            public void onDayClick(int position, String date, CalendarDate calendarDate) {
                // Only this three-argument day callback reports a date, and it reports on every
                // tap, so picking several days in turn calls the listener once per day.
                teacherListener.onDateSelected(date);
                Log.w("Test", "点击了日期:" + date);
            }
            @Override
            public void onDayClick(int position, String date) {
            }
        });
        // The finish button only closes the dialog, because the date has already been delivered
        // when the day was tapped.
        Button completeBtn = findViewById(R.id.btn_select_over);
        completeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }
    static class CalendarDate {
        int year;
        int month;
        int day;
    }
}
