/*
 * String constants for consent states; SOURCE retention keeps the annotation out of compiled class
 * files.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConsentStatus {
    String UNDEFINED = "undefined";
    String GIVEN_BY_TERMS = "given_by_terms";
    String GIVEN_EXPLICIT = "given_explicit";
    String DENIED = "denied";
}
