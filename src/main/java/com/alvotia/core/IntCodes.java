/*
 * Source-only annotation that groups the int constants 0 through 10. Fields declared in an
 * annotation are implicitly public static final, so they read as plain constants.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IntCodes {
    final int ZERO = 0;
    final int ONE = 1;
    final int TWO = 2;
    final int THREE = 3;
    final int FOUR = 4;
    final int FIVE = 5;
    final int SIX = 6;
    final int SEVEN = 7;
    final int EIGHT = 8;
    final int NINE = 9;
    final int TEN = 10;
}
