// Stand-in for Utils-Everywhere 2.x (com.linsh:utilseverywhere, not served by a registry): only the members this app calls.
package com.linsh.utilseverywhere;

import java.util.regex.Pattern;

public class RegexUtils {
    private static final Pattern MOBILE_PHONE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland China mobile number: 11 digits, starting with 13 to 19. */
    public static boolean isMobilePhoneNumber(String input) {
        return input != null && MOBILE_PHONE_NUMBER.matcher(input).matches();
    }
}
