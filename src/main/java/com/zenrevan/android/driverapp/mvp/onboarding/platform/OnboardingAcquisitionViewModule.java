/*
 * Wires the acquisition screen in two steps: AcquisitionPresenterImpl is offered as an
 * AcquisitionPresenter, which in turn is offered as the BasePresenter for AcquisitionView. Each
 * method null-checks its argument and returns it unchanged.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.platform;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import wz.AcquisitionPresenter;
import wz.AcquisitionPresenterImpl;
import wz.AcquisitionView;
import wz.BasePresenter;

/**
 * Provides the presenters of the onboarding acquisition screen
 */
public final class OnboardingAcquisitionViewModule {

    /**
     * Takes the interface, so this follows whatever is bound to AcquisitionPresenter.
     */
    @NotNull
    public final BasePresenter<AcquisitionView> provideBasePresenter(@NotNull AcquisitionPresenter acquisitionPresenter) {
        Intrinsics.checkNotNullParameter(acquisitionPresenter, "impl");
        return acquisitionPresenter;
    }

    @NotNull
    public final AcquisitionPresenter provideAcquisitionPresenter(@NotNull AcquisitionPresenterImpl acquisitionPresenterImpl) {
        Intrinsics.checkNotNullParameter(acquisitionPresenterImpl, "impl");
        return acquisitionPresenterImpl;
    }

}
