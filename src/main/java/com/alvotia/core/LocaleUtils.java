/*
 * Converts a Locale to and from a language-hyphen-country string, and writes that string into a
 * JSONObject under LocaleKeys.LOCALE.
 */
package com.alvotia.core;

import android.text.TextUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocaleUtils {
    private static final String SEPARATOR = "-";

    private LocaleUtils() {
    }

    public static void putLocale(final Locale locale, final JSONObject jsonObject) throws JSONException {
        jsonObject.put(LocaleKeys.LOCALE, formatLocale(locale));
    }

    public static String formatLocale(final Locale locale) {
        // The hyphen is added only when a country is present: language en with country US gives
        // "en-US", and en alone gives "en".
        return locale.getLanguage() + (TextUtils.isEmpty(locale.getCountry()) ? "" : SEPARATOR) + locale.getCountry();
    }

    public static Locale parseLocale(final String localeString) {
        Locale locale;
        if (localeString.contains(SEPARATOR)) {
            // The limit of 2 keeps everything after the first hyphen as the country, e.g.
            // "zh-Hant-TW" gives language "zh" and country "Hant-TW". Input must not be null.
            final String[] parts = localeString.split(SEPARATOR, 2);
            locale = new Locale(parts[0], parts[1]);
        } else {
            locale = new Locale(localeString);
        }
        return locale;
    }
}
