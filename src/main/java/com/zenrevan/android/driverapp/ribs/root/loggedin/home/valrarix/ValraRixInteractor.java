package com.zenrevan.android.driverapp.ribs.root.loggedin.home.valrarix;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import referralcardshared.ValraRixInteractorMP;

import referralcardpresenter.ValraRixPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import renvador.ValraRixRouter;

/**
 * Android-side interactor for the referral card; it holds no logic of its own and passes the
 * shared ValraRixInteractorMP to BaseInteractor2.
 */
public final class ValraRixInteractor extends BaseInteractor2<ValraRixInteractorMP, ValraRixPresenter, ValraRixRouter> {

    public ValraRixInteractor(@NotNull ValraRixInteractorMP interactorMP) {
        super(interactorMP);
        // The null check runs after super, so a null interactorMP has already reached
        // BaseInteractor2 before this throws.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
