/*
 * Declares a nested Keys class; neither class defines any fields or methods.
 */
package com.zenrevan.android.driverapp.mvp.referral.data;

public final class ApiKeys {
    static {
        new Keys();
    }

    public static final class Keys {
        public Keys() {
        }
    }
}
