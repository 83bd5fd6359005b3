package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only grouping of mode codes. The values are not consecutive, and no mode uses 0x04.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ModeDef {
    public static final int MODE_NONE = 0x00;
    public static final int MODE_FOREGROUND = 0x01;
    public static final int MODE_BACKGROUND = 0x02;
    public static final int MODE_CHARGING = 0x03;
    public static final int MODE_IDLE = 0x05;
    public static final int MODE_ERROR = 0x06;
}
