/*
 * Draws a sample onboarding text input with the strings Name and Demo, and is reached through the
 * lambda2 wrapper in ComposableSingletons$OnboardingTextInputComposeViewKt. The generic invoke
 * unboxes the change flags and calls the typed invoke. The typed invoke either skips or calls
 * OnboardingTextInputComposeView.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.compose.common;

import androidx.compose.runtime.Composer;

import onboardingcompose.OnboardingTextInputComposeViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import inputstyles.InputDefaults;

public final class DemoInputComposable extends Lambda implements Function2 {
    public static final DemoInputComposable INSTANCE = new DemoInputComposable();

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
            // Both boolean arguments are false. Edits go to DemoOnValueChangeLambda, which drops
            // them, so they reach no state here.
            OnboardingTextInputComposeViewKt.OnboardingTextInputComposeView("Name", "Demo", false, false, InputDefaults.l2,
                    DemoOnValueChangeLambda.INSTANCE, composer, 221238, 12);
        }
    }

    public DemoInputComposable() {
        super(2);
    }
}
