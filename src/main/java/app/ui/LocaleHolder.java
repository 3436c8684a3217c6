/*
 * Captures the default locale once, when the class is first initialized; the public field may be
 * reassigned later.
 */
package app.ui;

import java.util.Locale;

public final class LocaleHolder {
    public static Locale currentLocale;

    static {
        Locale locale = Locale.getDefault();
        runtime.NullChecks.checkValue(locale, "getDefault()");
        currentLocale = locale;
    }
}
