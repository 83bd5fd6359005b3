/*
 * Interactor for the premium subscription landing screen: it passes its
 * PremiumSubscriptionLandingInteractorMP to BaseInteractor2 and forwards each back press to
 * whichever child router is attached at that moment.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.premium_subscription_landing;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import routing.ChildRouter;

import landing.PremiumSubscriptionLandingInteractorMP;

import landingview.PremiumSubscriptionLandingPresenter;

import org.jetbrains.annotations.NotNull;

import landingrib.PremiumSubscriptionLandingRouter;

public final class PremiumSubscriptionLandingInteractor extends
    BaseInteractor2<PremiumSubscriptionLandingInteractorMP, PremiumSubscriptionLandingPresenter, PremiumSubscriptionLandingRouter> {
    public PremiumSubscriptionLandingInteractor(@NotNull PremiumSubscriptionLandingInteractorMP premiumSubscriptionLandingInteractorMP) {
        super(premiumSubscriptionLandingInteractorMP);
    }

    @Override
    public boolean handleBackPress() {
        // With no child attached, false reports the press as unhandled. Otherwise the child's own
        // result is returned unchanged, so a child that declines the press also leaves it
        // unhandled here.
        ChildRouter attachedRouter = getRouter().getAttachedRouter();
        return attachedRouter != null ? attachedRouter.handleBackPress() : false;
    }
}
