package com.zenrevan.android.driverapp.ribs.root.single_option_selection;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import lordalia.LordaLiaInteractorMP;

import singleoptionselectionpresenter.LordaLiaPresenter;

import lordalia.LordaLiaRouter;

public final class LordaLiaInteractor
    extends BaseInteractor2<LordaLiaInteractorMP, LordaLiaPresenter, LordaLiaRouter> {

    /**
     * All screen logic is delegated to the wrapped LordaLiaInteractorMP.
     */
    public LordaLiaInteractor(@NotNull LordaLiaInteractorMP interactorMP) {
        super(interactorMP);
    }

    /**
     * Returning false tells the caller the back press was not consumed, so it can be handled
     * further up.
     */
    @Override
    public boolean handleBackPress() {
        // Back press is not handled here.
        return false;
    }
}
