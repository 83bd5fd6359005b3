/*
 * Draws the onboarding text input with the string Name and an empty string, and is reached through
 * the lambda1 wrapper in ComposableSingletons$OnboardingTextInputComposeViewKt. The generic invoke
 * unboxes the change flags to an int and calls the typed invoke. The typed invoke skips when the
 * composer allows it, or otherwise calls OnboardingTextInputComposeView.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.compose.common;

import androidx.compose.runtime.Composer;

import onboardingcompose.OnboardingTextInputComposeViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import inputstyles.InputDefaults;

public final class NameInputComposable extends Lambda implements Function2 {
    public static final NameInputComposable INSTANCE = new NameInputComposable();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Skip recomposition when nothing changed.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Edits go to OnValueChangeLambda, which discards them, so entering text updates
            // nothing here.
            OnboardingTextInputComposeViewKt.OnboardingTextInputComposeView("Name", "", false, false, InputDefaults.l2,
                    OnValueChangeLambda.INSTANCE, composer, 221238, 12);
        }
    }

    public NameInputComposable() {
        super(2);
    }
}
