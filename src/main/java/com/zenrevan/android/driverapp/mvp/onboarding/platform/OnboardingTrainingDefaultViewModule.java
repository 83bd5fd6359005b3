/*
 * Wires the training default row in two steps: the impl is offered as a
 * TrainingDefaultRowPresenter, which in turn is offered as the BasePresenter for
 * TrainingDefaultRowView. Each method null-checks its argument and returns it unchanged.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.platform;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import wz.BasePresenter;
import wz.TrainingDefaultRowPresenter;
import wz.TrainingDefaultRowPresenterImpl;
import wz.TrainingDefaultRowView;

/**
 * Provides the presenters of the onboarding training default row
 */
public final class OnboardingTrainingDefaultViewModule {

    /**
     * Takes the interface, so this follows whatever is bound to TrainingDefaultRowPresenter.
     */
    @NotNull
    public final BasePresenter<TrainingDefaultRowView> provideBasePresenter(@NotNull TrainingDefaultRowPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "impl");
        return presenter;
    }

    @NotNull
    public final TrainingDefaultRowPresenter provideTrainingDefaultRowPresenter(@NotNull TrainingDefaultRowPresenterImpl presenterImpl) {
        Intrinsics.checkNotNullParameter(presenterImpl, "impl");
        return presenterImpl;
    }

}
