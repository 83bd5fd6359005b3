package com.zenrevan.android.driverapp.ribs.root.loggedin.loan.request_loan;

import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressWarnings("unused")
public abstract class RequestLoanModule {

    static {
        new Companion(null);
    }

    public static final class Companion {

        public Companion() {
        }

        // Overload taking Kotlin's default-constructor marker, used by the static initializer.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
