/*
 * Holds only a companion holder whose instance is created once in the static initializer and is
 * not kept in any field; no providers are declared.
 */
package com.zenrevan.android.driverapp.ribs.root.base.api_failure;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ApiFailureModule {

    static {
        new Companion(null);
    }

    /** Companion Object. **/
    public static final class Companion {
        public Companion() {
        }

        /**
         * Takes a marker argument that it ignores and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
