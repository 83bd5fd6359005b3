package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_view.tds_declaration;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;
import com.uber.rib.core.EmptyPresenter;

import org.jetbrains.annotations.NotNull;

import melrovia.MelroViaInteractorMP;

import tdsdeclarationrib.MelroViaRouter;

/**
 * Android-side RIB interactor for the TDS declaration screen, using EmptyPresenter because no
 * presenter drives this screen; behaviour lives in the wrapped MelroViaInteractorMP.
 */
public final class MelroViaInteractor extends BaseInteractor2<MelroViaInteractorMP, EmptyPresenter, MelroViaRouter> {

    /**
     * Every call is handed to interactorMP through BaseInteractor2, so one instance must back
     * exactly one RIB.
     */
    public MelroViaInteractor(@NotNull MelroViaInteractorMP interactorMP) {
        super(interactorMP);
    }
}
