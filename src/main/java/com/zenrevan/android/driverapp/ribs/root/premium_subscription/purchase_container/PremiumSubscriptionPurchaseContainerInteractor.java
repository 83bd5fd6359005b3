/*
 * Interactor for the purchase container: it passes its PurchaseContainerInteractorMP to
 * BaseInteractor2 and delegates back presses to the child router currently attached under the
 * container.
 */
package com.zenrevan.android.driverapp.ribs.root.premium_subscription.purchase_container;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import routing.ChildRouter;

import purchasecontainer.PurchaseContainerInteractorMP;

import purchasecontainerview.PurchaseContainerPresenter;

import org.jetbrains.annotations.NotNull;

import purchasecontainerrib.PurchaseContainerRouter;

public final class PremiumSubscriptionPurchaseContainerInteractor extends
    BaseInteractor2<PurchaseContainerInteractorMP, PurchaseContainerPresenter, PurchaseContainerRouter> {
    public PremiumSubscriptionPurchaseContainerInteractor(@NotNull PurchaseContainerInteractorMP purchaseContainerInteractorMP) {
        super(purchaseContainerInteractorMP);
    }

    @Override
    public boolean handleBackPress() {
        // When getAttachedRouter returns null, false reports the press as unhandled, so the parent
        // interactor's own back press logic also yields false. Otherwise the child's answer is
        // passed straight up.
        ChildRouter attachedRouter = getRouter().getAttachedRouter();
        return attachedRouter != null ? attachedRouter.handleBackPress() : false;
    }
}
