/*
 * Interactor for the QuasaTix RIB with no behaviour of its own: BaseInteractor2 carries
 * everything, typed with the shared QuasaTixInteractorMP logic, QuasaTixPresenter and
 * QuasaTixRouter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.normetra.assistant;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import quasatix.QuasaTixInteractorMP;

import tripratingassistantpresenter.QuasaTixPresenter;

import tripratingassistantrib.QuasaTixRouter;

/**
 * 'Interactor' for the 'QuasaTix' RIB.
 */
public final class QuasaTixInteractor extends BaseInteractor2<QuasaTixInteractorMP, QuasaTixPresenter, QuasaTixRouter> {
    public QuasaTixInteractor(@NotNull QuasaTixInteractorMP interactorMP) {
        super(interactorMP);
        // Kotlin's parameter check throws NullPointerException naming interactorMP when it is
        // null.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
