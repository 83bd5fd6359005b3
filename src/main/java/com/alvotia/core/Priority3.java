/*
 * Source-only annotation holding the int constants 1 and 2.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Priority3 {
    int FLAG_ONE = 1;
    int FLAG_TWO = 2;
}
