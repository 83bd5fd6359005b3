/*
 * Source-retention annotation type carrying four int constants, 0 to 3, whose uses are dropped at
 * compile time.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StateFlags {
   int VALUE_TWO = 2;
   int VALUE_ZERO = 0;
   int VALUE_ONE = 1;
   int VALUE_THREE = 3;
}
