/*
 * Interactor for the NormeTra screen that adds no behavior of its own: it hands the platform
 * interactor to BaseInteractor2, typed with the NormeTra presenter and listener.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.normetra;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import tripratingdomain.NormeTraInteractorMp;

import tripratingpresentation.NormeTraPresenter;

import normetra.NormeTraListener;

public final class NormeTraInteractor extends BaseInteractor2<NormeTraInteractorMp, NormeTraPresenter, NormeTraListener> {
    public NormeTraInteractor(@NotNull NormeTraInteractorMp normeTraInteractorMp) {
        super(normeTraInteractorMp);
        // A null argument still reaches super first, then fails here with an exception naming
        // interactorMP.
        Intrinsics.checkNotNullParameter(normeTraInteractorMp, "interactorMP");
    }
}
