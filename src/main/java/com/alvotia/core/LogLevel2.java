package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogLevel2 {
    int LOW = 0;
    int MEDIUM = 1;
    int HIGH = 2;
}
