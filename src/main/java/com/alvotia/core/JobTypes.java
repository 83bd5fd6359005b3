package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface JobTypes {

    String OPTIMIZED = "optimized";
    String ALARM = "alarm";
    String JOB = "job";
}
