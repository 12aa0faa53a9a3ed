// Stand-in for Utils-Everywhere 2.x (com.linsh:utilseverywhere, not served by a registry): only the members this app calls.
package com.linsh.utilseverywhere;

import android.content.Context;

public class ContextUtils {

    /** The application context, taken from the running ActivityThread. */
    public static Context get() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
