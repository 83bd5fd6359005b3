/*
 * Source-only annotation holding the two key-generation flags that AndroidKeyStoreManager.install
 * switches on.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModeFlags {
    int FLAG_NONE = 0 << 0;
    int FLAG_ENABLED = 1 << 0;
}
