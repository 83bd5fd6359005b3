/*
 * Android-side interactor for the document capture RIB. It only forwards the shared
 * EvmeLioCaptureInteractorMP to BaseInteractor2 and adds no behaviour of its own. Unlike the
 * container interactor, it does not override back-press handling.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import documentcaptureinteractor.EvmeLioCaptureInteractorMP;

import documentcapturepresenter.EvmeLioBridgeContract;

import onboarding.documentcapture2.EvmeLioCaptureRouter;

import org.jetbrains.annotations.NotNull;

public final class EvmeLioCaptureInteractor
    extends BaseInteractor2<EvmeLioCaptureInteractorMP, EvmeLioBridgeContract, EvmeLioCaptureRouter> {

    /**
     * Creates a new instance from interactor MP class
     * @param interactorMP the shared interactor
     */
    public EvmeLioCaptureInteractor(@NotNull EvmeLioCaptureInteractorMP interactorMP) {
        super(interactorMP);
    }
}
