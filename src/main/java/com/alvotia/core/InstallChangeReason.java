/*
 * Lists the string values an install change reason may take; with SOURCE retention the annotation
 * is discarded at compile time and only the constants remain.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface InstallChangeReason {
    String NONE = "none";
    String BACKUP = "backup";
    String ERROR = "error";
    String UPGRADE = "upgrade";
    String CHANGED_FIRST_INSTALL_TIME = "changed_first_install_time";
    String FRESH_INSTALL = "fresh_install";
}
