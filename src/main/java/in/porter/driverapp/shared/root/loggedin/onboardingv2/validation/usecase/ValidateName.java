/*
 * Accepts a name only when it is non-null, non-empty and made up entirely of ASCII letters and
 * whitespace.
 */
package in.porter.driverapp.shared.root.loggedin.onboardingv2.validation.usecase;

import kotlin.text.Regex;

import org.jetbrains.annotations.Nullable;

public final class ValidateName {
    public ValidateName() {
        super();
    }
    
    public final boolean invoke(@Nullable String name) {
        if((name == null) || (name.length() == 0))
            return false;
        else
            return new Regex("^[A-Za-z\\s]+$").matches(name);
    }
}
