/*
 * Types the base interactor with the shared ObtaViaCreatorInteractorMP, its presenter and its
 * router; ObtaViaCreatorModule's router factory takes an instance of this class.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import softcopydnpresenter.ObtaViaCreatorPresenter;

import beltezo.ObtaViaCreatorRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import softcopydnshared.ObtaViaCreatorInteractorMP;

/**
 * Adds nothing beyond the base interactor; all behaviour comes from the wrapped
 * ObtaViaCreatorInteractorMP.
 */
public final class ObtaViaCreatorInteractor extends BaseInteractor2<ObtaViaCreatorInteractorMP, ObtaViaCreatorPresenter, ObtaViaCreatorRouter> {
    public ObtaViaCreatorInteractor(@NotNull ObtaViaCreatorInteractorMP obtaViaCreatorInteractorMP) {
        // A null argument throws at once, with a message that names "interactorMP".
        Intrinsics.checkNotNullParameter(obtaViaCreatorInteractorMP, "interactorMP");
        super(obtaViaCreatorInteractorMP);
    }
}
