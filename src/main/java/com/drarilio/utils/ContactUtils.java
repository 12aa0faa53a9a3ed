package com.drarilio.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.drarilio.mvp.ui.entity.home.JsonBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Contact actions (dial, copy) and the small list, date and JSON helpers the screens share.
 */
public class ContactUtils {

    /**
     * Opens the dialer with the number filled in; the user still presses call, so no permission is
     * needed.
     */
    public static void callPhone(String phone, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * Puts the text on the clipboard as plain text.
     */
    public static void copyText(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * Returns a new, modifiable list with each entry once, in the order of first appearance:
     * ["a","b","a"] gives ["a","b"].
     */
    public static List<String> arrangeList(List<String> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }

    /**
     * Joins the ids of the checked boxes with commas, in list order: "12,5". No checked box gives
     * "".
     */
    public static String getCheckedTags(List<CheckBox> boxes) {
        StringBuilder tags = new StringBuilder();
        for (CheckBox box : boxes) {
            if (box.isChecked()) {
                if (tags.length() > 0) {
                    tags.append(",");
                }
                tags.append(box.getId());
            }
        }
        return tags.toString();
    }

    /**
     * Parses a JSON array of provinces, as in the province.json asset.
     */
    public static ArrayList<JsonBean> parseData(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<JsonBean>>() {
        }.getType());
    }

    /**
     * Whole days from the first date to the second, both read with the given pattern:
     * ("2019-05-01", "2019-05-03", "yyyy-MM-dd") gives 2. A date that does not parse gives -1.
     */
    public static long getDaysBetween(String from, String to, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            long start = format.parse(from).getTime();
            long end = format.parse(to).getTime();
            // Rounded, so a day shortened or lengthened by a clock change still counts as one.
            return Math.round((end - start) / (24.0 * 60 * 60 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
