// Stand-in for LazyLibrary (com.github.lazylibrary, not served by a registry): only the members this app calls.
package com.github.lazylibrary.util;

import android.content.Context;

public class DensityUtil {

    /** dp to pixels on the given context's screen, rounded. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
