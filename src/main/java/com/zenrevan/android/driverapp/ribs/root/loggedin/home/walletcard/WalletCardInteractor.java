/*
 * Binds the wallet card's shared interactor, presenter and router types to BaseInteractor2; the
 * constructor only passes interactorMP up and null-checks it.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import walletcardmp.WalletCardInteractorMP;

import app.walletcard.di.WalletCardPresenter;

import app.walletcard.di.WalletCardRouter;

public final class WalletCardInteractor extends BaseInteractor2<WalletCardInteractorMP, WalletCardPresenter, WalletCardRouter> {

    public WalletCardInteractor(@NotNull WalletCardInteractorMP interactorMP) {
        super(interactorMP);
        // A null interactorMP fails here with an exception, but only after the superclass
        // constructor has run.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
