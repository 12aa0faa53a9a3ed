// Stand-in for Utils-Everywhere 2.x (com.linsh:utilseverywhere, not served by a registry): only the members this app calls.
package com.linsh.utilseverywhere;

public class UnitConverseUtils {
    public static int dp2px(float dp) {
        return (int) (dp * ContextUtils.get().getResources().getDisplayMetrics().density + 0.5f);
    }
}
