/*
 * Binds the failure screen's shared component, presenter and router types to the common interactor
 * base, which receives the component unchanged.
 */
package com.zenrevan.android.driverapp.ribs.root.base.failure;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import failureinteractor.FailureComponent;

import failurepresentation.FailurePresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.failure2.FailureRouter;

public final class FailureInteractor extends BaseInteractor2<FailureComponent, FailurePresenter, FailureRouter> {
    /**
     * The not-null check runs only after the base constructor has already been handed the
     * component.
     */
    public FailureInteractor(@NotNull FailureComponent failureInteractorMP) {
        super(failureInteractorMP);
        Intrinsics.checkNotNullParameter(failureInteractorMP, "failureInteractorMP");
    }
}
