/*
 * Joins the card's shared interactor, LorviRexCardInteractorMP, to the app-side BaseInteractor2,
 * with LorviRexCardPresenter and LorviRexCardRouter as its type parameters; every behaviour comes
 * from the interactorMP passed in.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.missed_orders_card;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import fu0.LorviRexCardInteractorMP;

import app.lorvirex.LorviRexCardRouter;

import hu0.LorviRexCardPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class LorviRexCardInteractor extends BaseInteractor2<LorviRexCardInteractorMP, LorviRexCardPresenter, LorviRexCardRouter> {
    public LorviRexCardInteractor(@NotNull LorviRexCardInteractorMP interactorMP) {
        super(interactorMP);
        // This check runs after super(interactorMP), so the base constructor has already received
        // the value before a null is rejected.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
