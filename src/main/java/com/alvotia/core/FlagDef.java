package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FlagDef {
    int MODE_ZERO = 0;
    int MODE_NEGATIVE = -1;
    int MODE_ONE = 1;
}
