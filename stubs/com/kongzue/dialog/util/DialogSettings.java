// Stand-in for Kongzue DialogV3 3.0.x (com.kongzue.dialog_v3, not served by a registry): only the members this app calls.
package com.kongzue.dialog.util;

public class DialogSettings {
    public enum STYLE {
        STYLE_MATERIAL, STYLE_KONGZUE, STYLE_IOS
    }

    public enum THEME {
        LIGHT, DARK
    }

    public static boolean isUseBlur = false;
    public static STYLE style = STYLE.STYLE_MATERIAL;
    public static THEME theme = THEME.LIGHT;
    public static THEME tipTheme = THEME.DARK;
    public static TextInfo buttonTextInfo;
    public static TextInfo buttonPositiveTextInfo;
}
