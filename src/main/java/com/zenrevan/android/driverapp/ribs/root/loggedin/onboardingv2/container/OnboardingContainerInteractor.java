/*
 * Android interactor for the onboarding container screen. It hands the shared interactor MP to
 * BaseInteractor2 and passes back presses down to whichever child router is currently attached.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.container;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import routing.ChildRouter;

import app.cache3.OnboardingContainerRouter;

import org.jetbrains.annotations.NotNull;

import onboardingcontainerinteractor.OnboardingContainerInteractorMP;

import onboardingcontainerpresenter.OnboardingContainerPresenter;

public final class OnboardingContainerInteractor
    extends BaseInteractor2<OnboardingContainerInteractorMP, OnboardingContainerPresenter, OnboardingContainerRouter> {

    /**
     * Creates a new instance from interactor MP class
     * @param interactorMP the shared interactor
     */
    public OnboardingContainerInteractor(@NotNull OnboardingContainerInteractorMP interactorMP) {
        super(interactorMP);
    }

    @Override
    public boolean handleBackPress() {
        // With no child attached, the press is reported as unhandled (false), so it can travel
        // further up. Otherwise the child's own answer is returned.
        ChildRouter attachedRouter = getRouter().getAttachedRouter();
        return attachedRouter == null ? false : attachedRouter.handleBackPress();
    }
}
