/*
 * Wires up the wallet recharge RIB. The router is built from the component, view and interactor.
 * The interactor MP comes from a shared-code builder that takes the parent component's services
 * along with the presenter and dependency. The MP built here is what WalletRechargeInteractor
 * takes, and that interactor is in turn handed to the router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge.WalletRechargeBuilder;

import walletrecharge.WalletRechargeDependency;
import walletrechargemp.WalletRechargeInteractorMP;

import org.jetbrains.annotations.NotNull;

import walletrechargerib.WalletRechargeRibBuilder;
import app.walletrecharge2.WalletRechargeRouter;
import walletrechargeview.WalletRechargePresenter;

/**
 * Module for Wallet Recharge RIB.
 */
public abstract class WalletRechargeModule {
    /**
     * Creates an instance of {@link WalletRechargeRouter} RIB's router.
     */
    @NotNull
    public static final WalletRechargeRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull WalletRechargeRibBuilder.Component component,
            @NotNull WalletRechargeView view,
            @NotNull WalletRechargeInteractor interactor) {
        // The router gets view, interactor and component, in an order unlike this method's
        // parameters.
        return new WalletRechargeRouter(view, interactor, component);
    }

    /**
     * Provides interactor MP.
     */
    @NotNull
    public static final WalletRechargeInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull WalletRechargeRibBuilder.ParentComponent parentComponent,
            @NotNull WalletRechargeDependency dependency,
            @NotNull WalletRechargePresenter presenter) {
        // The exception handler, strings repo and locale stream all come from the parent
        // component. The arguments are positional, with the handler first, so they must line up
        // with build's parameters.
        return new WalletRechargeBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                presenter,
                dependency,
                parentComponent.stringsRepo(),
                parentComponent.appLanguageRepository().provideLocaleStream()
        );
    }
}
