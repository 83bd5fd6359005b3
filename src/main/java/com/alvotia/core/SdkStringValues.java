package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SdkStringValues {
    String UNKNOWN = "unknown";
    String EMPTY_A = "";
    String EMPTY_C = "";
    String EMPTY_EB1 = "";
    String EMPTY_IYM = "";
    String EMPTY_P = "";
    String EMPTY_W = "";
    String EMPTY_STU = "";
    String EMPTY_KZ = "";
}
