/*
 * The only state is one Calendar pinned to day 1 of the shown month. changeMonth and changeYear
 * shift it and then call showMonth, which rewrites the title and rebuilds the whole day grid. The
 * header arrows and the close cell only call the listener, so the owner decides whether to call
 * changeMonth or changeYear, and the listener must be set before any cell is tapped.
 */
package com.drarilio.mvp.ui.activity.home;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Month calendar for CalendarDialog: a header with previous/next year and month and a close
 * button, then the days of the shown month in week rows (Sunday first). A tapped day is reported
 * as "yyyy-MM-dd".
 */
public class CustomCalendar extends LinearLayout {
    /**
     * Stays on day 1, so DAY_OF_WEEK gives the weekday the month starts on, and adding months or
     * years never lands on a day the target month lacks.
     */
    private final Calendar month = Calendar.getInstance();
    private final TextView title;
    private final LinearLayout days;
    private OnCalendarClickListener listener;

    public interface OnCalendarClickListener {
        void onPreviousYearClick();

        void onPreviousMonthClick();

        void onNextMonthClick();

        void onNextYearClick();

        void onCloseClick();

        void onDayClick(int position, String date, CalendarDialog.CalendarDate calendarDate);

        void onDayClick(int position, String date);
    }

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);

        LinearLayout header = new LinearLayout(context);
        header.addView(cell("«", new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPreviousYearClick();
            }
        }));
        header.addView(cell("‹", new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPreviousMonthClick();
            }
        }));
        title = cell("", null);
        // The title gets weight 3, against weight 1 for each of the five other header cells.
        header.addView(title, new LayoutParams(0, dp(44), 3));
        header.addView(cell("›", new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNextMonthClick();
            }
        }));
        header.addView(cell("»", new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNextYearClick();
            }
        }));
        header.addView(cell("关闭", new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCloseClick();
            }
        }));
        addView(header);

        LinearLayout week = new LinearLayout(context);
        // Week labels start on Sunday, matching the blank count worked out in showMonth.
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView tv = cell(name, null);
            tv.setTextColor(Color.parseColor("#ff999999"));
            week.addView(tv);
        }
        addView(week);

        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
        // The grid is filled at construction, before any listener is set; only taps need the
        // listener.
        showMonth();
    }

    public void setOnClickListener(OnCalendarClickListener listener) {
        this.listener = listener;
    }

    /**
     * A negative amount goes back, and Calendar carries across years, so December plus 1 shows
     * January of the next year.
     */
    public void changeMonth(int amount) {
        month.add(Calendar.MONTH, amount);
        showMonth();
    }

    public void changeYear(int amount) {
        month.add(Calendar.YEAR, amount);
        showMonth();
    }

    private void showMonth() {
        final int year = month.get(Calendar.YEAR);
        final int monthOfYear = month.get(Calendar.MONTH) + 1;
        title.setText(year + "年" + monthOfYear + "月");
        days.removeAllViews();
        // Leading blanks equal the weekday of day 1 minus SUNDAY: 0 when the month starts on a
        // Sunday, 6 when it starts on a Saturday.
        int blanks = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        // A new seven-weight row starts at every seventh position, so 3 blanks and 30 days give 33
        // cells in 5 rows, the last row holding 5.
        for (int position = 0; position < blanks + count; position++) {
            if (position % 7 == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(7);
                days.addView(row);
            }
            if (position < blanks) {
                row.addView(cell("", null));
                continue;
            }
            // With 3 blanks, position 3 is day 1 and position 32 is day 30.
            final int day = position - blanks + 1;
            // The index reported to the listener counts the blanks, so it is the grid position and
            // not the day minus one.
            final int index = position;
            row.addView(cell(String.valueOf(day), new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CalendarDialog.CalendarDate calendarDate = new CalendarDialog.CalendarDate();
                    calendarDate.year = year;
                    calendarDate.month = monthOfYear;
                    calendarDate.day = day;
                    // Locale.US keeps the digits ASCII on any device; zero padding turns month 3
                    // and day 5 into 03 and 05.
                    String date = String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear, day);
                    listener.onDayClick(index, date, calendarDate);
                }
            }));
        }
    }

    /**
     * Zero width with weight 1 makes cells share a row equally at 44dp high. A null listener
     * leaves the cell inert, as for blanks, week labels and the title.
     */
    private TextView cell(String text, OnClickListener onClick) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(Color.parseColor("#ff333333"));
        tv.setLayoutParams(new LayoutParams(0, dp(44), 1));
        if (onClick != null) {
            tv.setOnClickListener(onClick);
        }
        return tv;
    }

    /**
     * Converts dp to pixels by display density and truncates, so 44dp at density 1.5 gives 66
     * pixels.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
