/*
 * Wires the training dummy order screen in two steps: the impl is offered as a
 * TrainingDummyOrderPresenter, which in turn is offered as the BasePresenter for
 * TrainingDummyOrderView. Each method null-checks its argument and returns it unchanged.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.platform;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import wz.BasePresenter;
import wz.TrainingDummyOrderPresenter;
import wz.TrainingDummyOrderPresenterImpl;
import wz.TrainingDummyOrderView;

/**
 * Provides the presenters of the onboarding training dummy order screen
 */
public final class OnboardingTrainingDummyOrderViewModule {

    /**
     * Takes the interface, so this follows whatever is bound to TrainingDummyOrderPresenter.
     */
    @NotNull
    public final BasePresenter<TrainingDummyOrderView> provideBasePresenter(@NotNull TrainingDummyOrderPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "impl");
        return presenter;
    }

    @NotNull
    public final TrainingDummyOrderPresenter provideTrainingDummyOrderPresenter(@NotNull TrainingDummyOrderPresenterImpl presenterImpl) {
        Intrinsics.checkNotNullParameter(presenterImpl, "impl");
        return presenterImpl;
    }

}
