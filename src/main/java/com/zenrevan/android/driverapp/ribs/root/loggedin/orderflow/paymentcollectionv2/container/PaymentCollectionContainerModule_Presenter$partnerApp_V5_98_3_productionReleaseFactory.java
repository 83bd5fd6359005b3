/*
 * Dagger factory supplying the container's EmptyPresenter by calling the static presenter method
 * on PaymentCollectionContainerModule each time get() is called.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentcollectionv2.container;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.paymentcollection.di.PaymentCollectionContainerModule;

public final class PaymentCollectionContainerModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory implements Factory<EmptyPresenter> {
    /**
     * The factory keeps no state, so one shared instance is returned by create().
     */
    public static final PaymentCollectionContainerModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory INSTANCE = new PaymentCollectionContainerModule_Presenter$partnerApp_V5_98_3_productionReleaseFactory();

    public static Factory<EmptyPresenter> create() {
        return INSTANCE;
    }

    @Override
    public EmptyPresenter get() {
        // Throws NullPointerException with this message if the module method ever returns null.
        return Preconditions.checkNotNull(PaymentCollectionContainerModule.presenter$partnerApp_V5_98_3_productionRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
