/*
 * Interactor for the expired-header screen that adds no behaviour of its own: it hands the
 * ExpiredHeaderInteractorMP it receives to BaseInteractor2, typed to ExpiredHeaderPresenter and
 * ExpiredHeaderRouter.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.expired_header;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import expiredheader.ExpiredHeaderInteractorMP;

import expiredheaderrib.ExpiredHeaderRouter;

import expiredheaderview.ExpiredHeaderPresenter;

import org.jetbrains.annotations.NotNull;

public final class PremiumSubscriptionLandingExpiredHeaderInteractor extends BaseInteractor2<ExpiredHeaderInteractorMP, ExpiredHeaderPresenter, ExpiredHeaderRouter> {
    public PremiumSubscriptionLandingExpiredHeaderInteractor(@NotNull ExpiredHeaderInteractorMP interactorMP) {
        super(interactorMP);
    }
}
