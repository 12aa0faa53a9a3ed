/*
 * Wraps the platform DatePicker so a date can be set and read as dash-separated year-month-day
 * text, and so its spinner wheels can be restyled. Each constructor lets the superclass build its
 * views first, then collects the NumberPicker wheels into pickers and recolors their text. The
 * margin and divider setters work on that list, so they only reach wheels found at construction.
 * setDate and getDate convert between the one-based month in the text and the zero-based month the
 * DatePicker uses.
 */
package com.drarilio.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

// 日期选择器
public class CustomDatePicker extends DatePicker {

  /**
   * Wheels in the order they sit in the wheel row; filled once by initPickers and read by
   * setPickerMargin and setDividerColor.
   */
  private List<NumberPicker> pickers;

  public CustomDatePicker(Context context) {
    super(context);
    initPickers();
  }

  public CustomDatePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    initPickers();
  }

  public CustomDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPickers();
  }

  // 获取三个<NumberPicker>
  private void initPickers() {
    pickers = new ArrayList<>();
    // Relies on the spinner layout: the picker's first child is a container whose first child is
    // the row holding the wheels; any other structure makes these casts throw ClassCastException.
    LinearLayout llContainer = (LinearLayout) getChildAt(0); // dp子View为一个LinearLayout容器
    LinearLayout llWheels = (LinearLayout) llContainer.getChildAt(0); // dp内部容器有一个存放三个wheel的LinearLayout

    for (int i = 0; i < llWheels.getChildCount(); i++) {
      NumberPicker picker = (NumberPicker) llWheels.getChildAt(i);
      setPickerTextColor(picker, Color.parseColor("#ff666666"));// 设置文字颜色为深灰色
      // Adding at index i keeps the list order equal to the child order.
      pickers.add(i, picker);
    }
  }

  public void setDate(String date) {
    // 按 yyyy-MM-dd 设置日期
    if (!TextUtils.isEmpty(date)) {
      String[] datas = date.split("-");
      // A string that does not split into exactly three parts falls back to today; three parts
      // that are not integers make parseInt throw NumberFormatException.
      if (datas.length == 3) {
        int year = Integer.parseInt(datas[0]);
        // Text months are one-based while DatePicker months are zero-based, so "05" becomes 4.
        int month = Integer.parseInt(datas[1]) - 1;
        int day = Integer.parseInt(datas[2]);
        this.updateDate(year, month, day);
        return;
      }
    }

    // 否则设置为当前日期
    Calendar c = Calendar.getInstance();
    // Fallback for null, empty or malformed text: the current date from the system clock in the
    // default time zone.
    long time = System.currentTimeMillis();
    c.setTimeInMillis(time);
    int dayOfMonth = c.get(Calendar.DATE);
    int month = c.get(Calendar.MONTH);
    int year = c.get(Calendar.YEAR);
    this.updateDate(year, month, dayOfMonth);
  }

  public String getDate() {
    // getMonth is zero-based, so 4 is written as "05"; day 7 becomes "07" and a four-digit year
    // passes through unchanged.
    return formatTwoDigits(getYear()) + "-" + formatTwoDigits(getMonth() + 1) + "-" +
        formatTwoDigits(getDayOfMonth());
  }

  /**
   * 格式化日期与月份小于10的，在前面补位0
   */
  private String formatTwoDigits(int number) {
    // %02d pads to at least two digits; values of 10 or more are unchanged.
    return String.format("%02d", number);
  }

  /**
   * The value is applied as pixels without conversion, on both the left and right of each wheel;
   * top and bottom margins are reset to zero.
   */
  public void setPickerMargin(int dp) {
    for (NumberPicker picker : pickers) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) picker.getLayoutParams();
      params.setMargins(dp, 0, dp, 0);
      // From API 17 the start and end margins are also set, so the spacing holds in right-to-left
      // layouts.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        params.setMarginStart(dp);
        params.setMarginEnd(dp);
      }
      picker.setLayoutParams(params);
    }
  }

  // 设置分隔线颜色
  public void setDividerColor(int color) {
    for (int i = 0; i < pickers.size(); i++) {
      NumberPicker picker = pickers.get(i);
      Field dividerField = null;
      try {
        // Replaces the wheel's private divider drawable through reflection with a solid color; if
        // the field is absent or inaccessible, the stack trace is printed, that wheel keeps its
        // divider and the loop goes on.
        dividerField = NumberPicker.class.getDeclaredField("mSelectionDivider");
        dividerField.setAccessible(true);
        dividerField.set(picker, new ColorDrawable(color));
      } catch (NoSuchFieldException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 设置NumberPicker的文字颜色
   */
  public static boolean setPickerTextColor(NumberPicker pickerObj, int colorObj) {
    // Looks for the EditText that shows the selected value; the wheel draws the other values
    // itself with the private mSelectorWheelPaint, so both must be recolored for a uniform look.
    int counts = pickerObj.getChildCount();
    for (int i = 0; i < counts; i++) {
      View child = pickerObj.getChildAt(i);
      if (child instanceof EditText) {
        try {
          Field selectorWheelPaintField = pickerObj.getClass().getDeclaredField("mSelectorWheelPaint");
          selectorWheelPaintField.setAccessible(true);
          // An IllegalAccessException here leaves the wheel paint unchanged, but the EditText is
          // still recolored and true is returned.
          try {
            ((Paint) selectorWheelPaintField.get(pickerObj)).setColor(colorObj);
          } catch (IllegalAccessException e) {
            e.printStackTrace();
          }

          ((EditText) child).setTextColor(colorObj);
          pickerObj.invalidate();
          // Stops at the first EditText child.
          return true;
        } catch (NoSuchFieldException e) {
          e.printStackTrace();
        }
      }
    }
    // Reached when no child is an EditText or the paint field cannot be found.
    return false;
  }
}
