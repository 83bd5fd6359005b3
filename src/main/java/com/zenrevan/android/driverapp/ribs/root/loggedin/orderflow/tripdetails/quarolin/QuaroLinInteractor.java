package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.quarolin;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import avoidcallingrib.QuaroLinRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import avoidcallinginteractor.QuaroLinInteractorMP;

import avoidcallingview.TorvoTixListener;

/**
 * The interactor adds no behaviour of its own. Its logic comes from the
 * QuaroLinInteractorMP passed to the base class.
 */
public final class QuaroLinInteractor extends BaseInteractor2<QuaroLinInteractorMP, TorvoTixListener, QuaroLinRouter> {
    public QuaroLinInteractor(@NotNull QuaroLinInteractorMP interactorMP) {
        // A null interactorMP fails here, before the base class is constructed.
        super(checkInteractorMP(interactorMP));
    }

    private static QuaroLinInteractorMP checkInteractorMP(QuaroLinInteractorMP interactorMP) {
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
        return interactorMP;
    }
}
