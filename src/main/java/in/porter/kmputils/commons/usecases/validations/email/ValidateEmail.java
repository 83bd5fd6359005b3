/*
 * Declares a final class whose only member is an empty Companion class; the static block creates
 * one Companion and discards it.
 */
package in.porter.kmputils.commons.usecases.validations.email;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValidateEmail {
    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
