// Stand-in for Utils-Everywhere 2.x (com.linsh:utilseverywhere, not served by a registry): only the members this app calls.
package com.linsh.utilseverywhere;

import android.content.Context;

public class ContextUtils {
    private static Context context;

    /** The application context, taken from the running ActivityThread on first use. */
    public static Context get() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return context;
    }
}
