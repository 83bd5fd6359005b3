package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation to represent the possible enum string values.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ValueType {
    String TYPE_BOOL = "bool";
    String TYPE_STRING = "string";
}
