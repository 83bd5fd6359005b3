/*
 * Wires the training video screen in two steps: the impl is offered as a TrainingVideoPresenter,
 * which in turn is offered as the BasePresenter for TrainingVideoView. Each method null-checks its
 * argument and returns it unchanged.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.platform;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import wz.BasePresenter;
import wz.TrainingVideoPresenter;
import wz.TrainingVideoPresenterImpl;
import wz.TrainingVideoView;

/**
 * Provides the presenters of the onboarding training video screen
 */
public final class OnboardingTrainingVideoViewModule {

    /**
     * Takes the interface, so this follows whatever is bound to TrainingVideoPresenter.
     */
    @NotNull
    public final BasePresenter<TrainingVideoView> provideBasePresenter(@NotNull TrainingVideoPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "impl");
        return presenter;
    }

    @NotNull
    public final TrainingVideoPresenter provideTrainingVideoPresenter(@NotNull TrainingVideoPresenterImpl presenterImpl) {
        Intrinsics.checkNotNullParameter(presenterImpl, "impl");
        return presenterImpl;
    }

}
