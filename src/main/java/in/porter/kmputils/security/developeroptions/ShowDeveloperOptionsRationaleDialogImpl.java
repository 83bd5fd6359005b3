/*
 * Shows a developer-options rationale dialog with the caller's title and description through the
 * supplied AlertDialogFactory, and hands back whatever that factory's show call returns.
 */
package in.porter.kmputils.security.developeroptions;

import app.di.factories3.AlertDialogFactory;
import im1.OnboardingComponent;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import wt1.ShowDeveloperOptionsRationaleDialog;

public final class ShowDeveloperOptionsRationaleDialogImpl implements ShowDeveloperOptionsRationaleDialog {
    /**
     * The Boolean outcome arrives through the continuation, so the returned Object is whatever
     * show returns: under Kotlin's coroutine convention, either that result or a suspension
     * marker.
     */
    @Nullable
    @Override
    public Object showDeveloperOptionsRationaleDialog(
            @NotNull AlertDialogFactory alertDialogFactory,
            @NotNull String title,
            @NotNull String description,
            @NotNull Continuation<? super Boolean> continuation
    ) {
        // Remaining arguments take their defaults (mask 1016)
        return alertDialogFactory.show(
                new OnboardingComponent(title, description, true, null, null, null, null, false, null, null, 1016, null),
                continuation);
    }
}
