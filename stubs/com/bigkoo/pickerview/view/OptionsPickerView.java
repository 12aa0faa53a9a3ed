// Stand-in for Android-PickerView 4 (com.contrarywind, not served by a registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Two linked wheels (the second lists the entries for the first's choice) in a dialog; "确定"
 * reports the chosen indexes to the OnOptionsSelectListener, "取消" closes it.
 */
public class OptionsPickerView<T> {
    private final PickerOptions mPickerOptions;
    private List<T> options1Items;
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
    }

    /**
     * Shows the wheels in an AlertDialog, whereas the library by default draws its own wheel views
     * in an overlay on the activity's window rather than a dialog.
     */
    public void show() {
        Context context = mPickerOptions.context;
        final NumberPicker wheel1 = createWheel(context);
        final NumberPicker wheel2 = createWheel(context);
        setItems(wheel1, options1Items);
        setItems(wheel2, options2Items.isEmpty() ? null : options2Items.get(0));
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setItems(wheel2, options2Items.get(newVal));
            }
        });
        LinearLayout content = new LinearLayout(context);
        content.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mPickerOptions.textColorConfirm);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mPickerOptions.textColorCancel);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, v);
                dialog.dismiss();
            }
        });
    }

    private NumberPicker createWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Color and size are applied only on API 29 and up, where NumberPicker gained these
        // setters, unlike the library, which always applies them.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(mPickerOptions.textColorCenter);
            wheel.setTextSize(mPickerOptions.textSizeContent * context.getResources().getDisplayMetrics().density);
        }
        return wheel;
    }

    private static void setItems(NumberPicker wheel, List<?> items) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(items == null || items.isEmpty() ? 0 : items.size() - 1);
        if (items != null && !items.isEmpty()) {
            String[] texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                Object item = items.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            wheel.setDisplayedValues(texts);
        }
        wheel.setValue(0);
    }
}
