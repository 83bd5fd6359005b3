package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.confirmdetails;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import confirmbankdetailspresentation.WelreRelPresenter;

import confirmbankdetailsrib.WelreRelRouter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Wraps the shared WelreRelInteractor of the same simple name. The interaction package
 * prefix tells the two types apart.
 */
public final class WelreRelInteractor extends BaseInteractor2<confirmbankdetailsinteraction.WelreRelInteractor, WelreRelPresenter, WelreRelRouter> {
    public WelreRelInteractor(@NotNull confirmbankdetailsinteraction.WelreRelInteractor interactorMP) {
        super(interactorMP);
        // Runs after super, so a null argument has already reached the base class before this
        // throws.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
