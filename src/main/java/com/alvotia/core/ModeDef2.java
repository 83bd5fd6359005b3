package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModeDef2 {
    int MODE_ONE = 1;
    int MODE_ZERO = 0;
    int MODE_THREE = 3;
    int MODE_TWO = 2;
}
