/*
 * Source-only annotation holding the active (1) and inactive (0) state constants.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScanMode {
    int STATE_ACTIVE = 1;
    int STATE_INACTIVE = 0;
}
