/*
 * Android-side interactor for the payment-collection container, which wraps a shared interactor
 * passed in at construction and uses an EmptyPresenter, so it has no view logic of its own. Its
 * one override forwards back presses down to whichever child router the container router currently
 * has attached.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentcollectionv2.container;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor2;
import com.uber.rib.core.EmptyPresenter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.paymentcollection.di.PaymentCollectionContainerRouter;

import routing.ChildRouter;

public final class PaymentCollectionContainerInteractor
        extends BaseInteractor2<
        in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerInteractor,
        EmptyPresenter,
        PaymentCollectionContainerRouter> {

    public PaymentCollectionContainerInteractor(@NotNull in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerInteractor interactorMP) {
        super(interactorMP);
        // Java runs super(...) first, so the base class already holds the argument before this
        // check throws NullPointerException on null.
        Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
    }

    /**
     * Lets the currently attached child router handle the back press; without a child it is not consumed.
     */
    @Override
    public boolean handleBackPress() {
        ChildRouter childRouter = getRouter().getAttachedRouter();
        if (childRouter == null) {
            return false;
        }
        return childRouter.handleBackPress();
    }
}
