/*
 * Source-only annotation listing five priority levels, from 0 (lowest) to 4 (highest).
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Priority2 {

    int PRIORITY_LOWEST = 0;
    int PRIORITY_LOW = 1;
    int PRIORITY_NORMAL = 2;
    int PRIORITY_HIGH = 3;
    int PRIORITY_HIGHEST = 4;
}
