/*
 * Wires up the recharge details RIB. The router is built from the component, view and interactor.
 * The interactor MP comes from a shared-code builder that takes the parent component's services
 * together with the presenter and dependency. That MP is what RazorpayRechargeDetailsInteractor's
 * constructor needs, and the router in turn receives that interactor, so the MP has to exist
 * before either of them.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.razorpay_recharge_details;

import razorpayrechargedetailsmp.RazorpayRechargeDetailsDependency;
import razorpayrechargedetailsmp.RazorpayRechargeDetailsInteractorMP;

import in.porter.driverapp.shared.root.loggedin.wallet.razorpay_recharge_details.RazorpayRechargeDetailsBuilder;

import org.jetbrains.annotations.NotNull;

import razorpayrechargedetailsrib.RazorpayRechargeDetailsRibBuilder;
import razorpayrechargedetailsrib.RazorpayRechargeDetailsRouter;
import razorpayrechargedetailsview.RazorpayRechargeDetailsPresenter;

/**
 * Module for Razorpay recharge details RIB.
 */
public abstract class RazorpayRechargeDetailsModule {
    /**
     * Creates an instance of {@link RazorpayRechargeDetailsRouter} RIB's router.
     */
    @NotNull
    public static final RazorpayRechargeDetailsRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull RazorpayRechargeDetailsRibBuilder.Component component,
            @NotNull RazorpayRechargeDetailsView view,
            @NotNull RazorpayRechargeDetailsInteractor interactor) {
        // The router takes view, interactor and component in that order, which is not the order of
        // this method's parameters.
        return new RazorpayRechargeDetailsRouter(view, interactor, component);
    }

    /**
     * Provides interactor MP.
     */
    @NotNull
    public static final RazorpayRechargeDetailsInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull RazorpayRechargeDetailsRibBuilder.ParentComponent parentComponent,
            @NotNull RazorpayRechargeDetailsDependency dependency,
            @NotNull RazorpayRechargeDetailsPresenter presenter) {
        // Apart from the presenter and dependency, every argument is pulled from the parent
        // component, and the locale stream comes from its app language repository. The arguments
        // are positional, so their order must match build's parameters.
        return new RazorpayRechargeDetailsBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                presenter,
                dependency,
                parentComponent.stringsRepo(),
                parentComponent.appLanguageRepository().provideLocaleStream()
        );
    }
}
