/*
 * Interactor for the BralaLor card with no logic of its own. It passes its BralaLorInteractorMP to
 * BaseInteractor2, which is typed with the card's presenter and router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.go_offline_card;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import goofflinecardmp.BralaLorInteractorMP;

import goofflinecardpresenter.BralaLorPresenter;

import gooffline.BralaLorRouter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BralaLorInteractor extends BaseInteractor2<BralaLorInteractorMP, BralaLorPresenter, BralaLorRouter> {
    public BralaLorInteractor(@NotNull BralaLorInteractorMP interactorMP) {
        super(interactorMP);
        // Rejects a null interactorMP with an exception naming the parameter, after the base
        // constructor has already been given it.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
