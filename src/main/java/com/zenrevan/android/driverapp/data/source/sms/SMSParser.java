/*
 * Nests a Companion class that implements SmsParsing. The Companion constructor taking a
 * DefaultConstructorMarker simply delegates to the no-argument one.
 */
package com.zenrevan.android.driverapp.data.source.sms;

import sms.SmsParsing;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SMSParser {
    static {
        new Companion(null);
    }

    public static final class Companion implements SmsParsing {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
