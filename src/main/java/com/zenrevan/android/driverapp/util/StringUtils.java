/*
 * Null-safe emptiness check: true for null or zero-length text, and false for whitespace-only
 * text.
 */
package com.zenrevan.android.driverapp.util;

public class StringUtils {

  public static boolean isEmpty(CharSequence text) {
    return text == null || text.length() == 0;
  }

}
