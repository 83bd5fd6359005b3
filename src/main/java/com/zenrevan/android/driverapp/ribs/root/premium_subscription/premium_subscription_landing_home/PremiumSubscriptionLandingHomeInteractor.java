/*
 * Interactor for the landing home screen: it passes its PremiumSubscriptionLandingHomeInteractorMP
 * to BaseInteractor2 and forwards each back press to the child router attached at that moment, so
 * back handling reaches the deepest attached child.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.premium_subscription_landing_home;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import routing.ChildRouter;

import landinghome.PremiumSubscriptionLandingHomeInteractorMP;

import landinghomeview.PremiumSubscriptionLandingHomePresenter;

import org.jetbrains.annotations.NotNull;

import landinghomerib.PremiumSubscriptionLandingHomeRouter;

public final class PremiumSubscriptionLandingHomeInteractor extends
    BaseInteractor2<PremiumSubscriptionLandingHomeInteractorMP, PremiumSubscriptionLandingHomePresenter, PremiumSubscriptionLandingHomeRouter> {
    public PremiumSubscriptionLandingHomeInteractor(@NotNull PremiumSubscriptionLandingHomeInteractorMP premiumSubscriptionLandingHomeInteractorMP) {
        super(premiumSubscriptionLandingHomeInteractorMP);
    }

    @Override
    public boolean handleBackPress() {
        // Returns false, meaning unhandled, when no child is attached. Otherwise it returns
        // exactly what the child's handleBackPress returns, so the outcome depends entirely on the
        // attached child.
        ChildRouter attachedRouter = getRouter().getAttachedRouter();
        return attachedRouter != null ? attachedRouter.handleBackPress() : false;
    }
}
