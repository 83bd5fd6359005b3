/*
 * Source-only int constants for processing modes; EventCollector passes MODE_ONE for direct sends.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProcessingMode {
    int MODE_ZERO = 0, MODE_ONE = 1, MODE_TWO = 2;
}
