/*
 * Wraps a shared SuspensionInteractorMP in BaseInteractor2, typed with SuspensionPresenter and
 * SuspensionRouter, and adds no behaviour of its own.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.suspension;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import suspensionshared.SuspensionInteractorMP;
import suspension.SuspensionPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.suspension.di.SuspensionRouter;

public final class SuspensionInteractor extends BaseInteractor2<SuspensionInteractorMP, SuspensionPresenter, SuspensionRouter> {

    public SuspensionInteractor(@NotNull SuspensionInteractorMP interactorMP) {
        super(interactorMP);
        // Runs after super() because Java requires that call first; it throws when the argument is
        // null and names the parameter in the error.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
