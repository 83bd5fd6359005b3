package com.zenrevan.android.driverapp.ribs.root.premium_subscription.active_header;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import org.jetbrains.annotations.NotNull;

import qb0.PremiumSubscriptionLandingActiveHeaderRouter;

import qy1.Intrinsics;

import wg1.PremiumSubscriptionLandingActiveHeaderComponent;

import yg1.PremiumSubscriptionLandingActiveHeaderPresenter;

/**
 * Interactor whose behaviour comes entirely from the base class and the component given to it.
 */
public final class PremiumSubscriptionLandingActiveHeaderInteractor extends
    BaseInteractor2<PremiumSubscriptionLandingActiveHeaderComponent, PremiumSubscriptionLandingActiveHeaderPresenter,
        PremiumSubscriptionLandingActiveHeaderRouter> {
    public PremiumSubscriptionLandingActiveHeaderInteractor(@NotNull PremiumSubscriptionLandingActiveHeaderComponent interactorMP) {
        super(interactorMP);
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }
}
