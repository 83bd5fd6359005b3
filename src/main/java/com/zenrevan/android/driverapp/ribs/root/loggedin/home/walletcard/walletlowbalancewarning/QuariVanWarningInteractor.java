/*
 * Ties QuariVanWarningInteractorMP, QuariVanWarningPresenter and QuariVanWarningRouter to
 * BaseInteractor2, so the warning card gets the base interactor behaviour with no added logic; the
 * constructor only hands interactorMP to the superclass.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletlowbalancewarning;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import walletlowbalancewarningmp.QuariVanWarningInteractorMP;

import walletlowbalancewarningpresenter.QuariVanWarningPresenter;

import app.quarivan.QuariVanWarningRouter;

public final class QuariVanWarningInteractor extends BaseInteractor2<QuariVanWarningInteractorMP, QuariVanWarningPresenter, QuariVanWarningRouter> {

    public QuariVanWarningInteractor(@NotNull QuariVanWarningInteractorMP interactorMP) {
        super(interactorMP);
        // Null is rejected here, after super has already been given the argument.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
