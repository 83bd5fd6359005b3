/*
 * Declares an abstract module whose only behaviour is to create a LoanSuspensionModuleCompanion
 * when the class loads. The marker constructor simply delegates to the empty one.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.loanSuspension;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoanSuspensionModule {
    static {
        new LoanSuspensionModuleCompanion(null);
    }

    public static final class LoanSuspensionModuleCompanion {
        public LoanSuspensionModuleCompanion() {
        }

        public LoanSuspensionModuleCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
