/*
 * Checkout interactor that leaves screen logic to the shared StorefrontCheckoutInteractorMP and
 * adds back-press routing to any attached child router.
 */
package com.zenrevan.android.driverapp.ribs.root.storefront.checkout;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;

import routing.ChildRouter;

import storefrontcheckout.StorefrontCheckoutInteractorMP;

import org.jetbrains.annotations.NotNull;

import storefrontcheckoutpresenter.StorefrontCheckoutPresenter;

import storefront.checkout.StorefrontCheckoutRouter;

public final class StorefrontCheckoutInteractor
    extends BaseInteractor2<StorefrontCheckoutInteractorMP, StorefrontCheckoutPresenter, StorefrontCheckoutRouter> {

    public StorefrontCheckoutInteractor(@NotNull StorefrontCheckoutInteractorMP interactorMP) {
        super(interactorMP);
    }

    @Override
    public boolean handleBackPress() {
        ChildRouter attachedRouter = getRouter().getAttachedRouter();
        // Returns true only if a child router is attached and consumes the press; with none
        // attached it returns false without asking anyone.
        return attachedRouter != null && attachedRouter.handleBackPress();
    }
}
