// Stand-in for MVPArms (me.jessyan:arms, not served by a registry): only the members this app calls.
package com.jess.arms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class ThirdViewUtil {
    private ThirdViewUtil() {
    }

    /** No third-party view replaces platform views here: null lets inflation go on as usual. */
    public static View convertAutoView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
