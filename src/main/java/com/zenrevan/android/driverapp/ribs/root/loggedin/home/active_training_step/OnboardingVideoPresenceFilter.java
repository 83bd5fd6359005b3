/*
 * Predicate over training step items, usable as a one-argument Kotlin function. Each item is
 * converted with TrainingStepMapper.toPlatform, and the captured OnboardingVideoFileProvider is
 * asked whether that item's file is present.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.active_training_step;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.training3.OnboardingVideoFileProvider;

import rk0.TrainingStep;

import y00.TrainingStepMapper;

// Tells whether the onboarding video file for a training step item is present.
public final class OnboardingVideoPresenceFilter extends Lambda<Boolean> implements Function1<TrainingStep.Item, Boolean> {
    public final OnboardingVideoFileProvider $onboardingVideoFileProvider;

    @Override
    @NotNull
    public final Boolean invoke(@NotNull TrainingStep.Item it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The provider's answer is boxed into a Boolean so that the method satisfies Function1's
        // object return type.
        return Boolean.valueOf(this.$onboardingVideoFileProvider.isPresent(TrainingStepMapper.toPlatform(it)));
    }

    public OnboardingVideoPresenceFilter(OnboardingVideoFileProvider onboardingVideoFileProvider) {
        // Arity 1 matches invoke's single TrainingStep.Item argument.
        super(1);
        this.$onboardingVideoFileProvider = onboardingVideoFileProvider;
    }
}
