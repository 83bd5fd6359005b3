package com.zenrevan.android.driverapp.ribs.root.loggedin.home.tds_declaration_view;

import tdsdeclarationrouting.MelroViaRouter;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import tdsdeclarationshared.MelroViaInteractorMP;

import tdsdeclarationpresenter.MelroViaPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Android-side interactor for the TDS declaration screen; it holds no logic of its own and passes
 * the shared MelroViaInteractorMP to BaseInteractor2.
 */
public final class MelroViaInteractor extends BaseInteractor2<MelroViaInteractorMP, MelroViaPresenter, MelroViaRouter> {

    public MelroViaInteractor(@NotNull MelroViaInteractorMP interactorMP) {
        super(interactorMP);
        // The null check runs after super, so BaseInteractor2 sees a null argument before this
        // throws.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
