/*
 * Android-side interactor that passes the shared GalroRenSelectionInteractor to BaseInteractor2,
 * which fixes the selection presenter and router types.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.documentselection;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import documentselectionpresenter.GalroRenSelectionPresenter;

import mirinor.GalroRenSelectionRouter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GalroRenSelectionInteractor extends BaseInteractor2<documentselectionshared.GalroRenSelectionInteractor, GalroRenSelectionPresenter, GalroRenSelectionRouter> {
    public GalroRenSelectionInteractor(@NotNull documentselectionshared.GalroRenSelectionInteractor interactorMP) {
        super(interactorMP);
        // The super call must come first in Java, so this check runs only after the base
        // constructor has the value.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
