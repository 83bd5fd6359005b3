/*
 * Source-only annotation naming two execution modes, FOREGROUND and BACKGROUND.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ExecutionMode
{
    String FOREGROUND = "FOREGROUND";
    String BACKGROUND = "BACKGROUND";
}
