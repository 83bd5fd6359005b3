/*
 * Wires up the wallet recharge result RIB. Its router receives builders for the primary, secondary
 * and tertiary result child RIBs, all made from this RIB's component. Its interactor MP comes from
 * a shared-code builder that takes the parent component's exception handler and locale stream
 * together with the presenter and dependency. That MP feeds WalletRechargeResultInteractor, which
 * the router then takes alongside WalletRechargeResultView.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_result;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_result.WalletRechargeResultBuilder;

import org.jetbrains.annotations.NotNull;

import rechargeresultprimaryrib.RechargeResultPrimaryRibBuilder;
import rechargeresultsecondaryrib.RechargeResultSecondaryRibBuilder;
import rechargeresulttertiaryrib.RechargeResultTertiaryRibBuilder;

import walletrechargeresultmp.WalletRechargeResultDependency;
import walletrechargeresultmp.WalletRechargeResultInteractorMP;

import walletrechargeresultrib.WalletRechargeResultRibBuilder;
import walletrechargeresultrib.WalletRechargeResultRouter;
import walletrechargeresultview.WalletRechargeResultPresenter;

/**
 * Module for Wallet Recharge Result RIB.
 */
public abstract class WalletRechargeResultModule {
    /**
     * Creates an instance of {@link WalletRechargeResultRouter} RIB's router.
     */
    @NotNull
    public static final WalletRechargeResultRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull WalletRechargeResultRibBuilder.Component component,
            @NotNull WalletRechargeResultView view,
            @NotNull WalletRechargeResultInteractor interactor) {
        // The three child builders share this RIB's component and come after view, interactor and
        // component, in primary, secondary, tertiary order.
        return new WalletRechargeResultRouter(view, interactor, component,
                new RechargeResultPrimaryRibBuilder(component),
                new RechargeResultSecondaryRibBuilder(component),
                new RechargeResultTertiaryRibBuilder(component));
    }

    /**
     * Provides interactor MP.
     */
    @NotNull
    public static final WalletRechargeResultInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull WalletRechargeResultRibBuilder.ParentComponent parentComponent,
            @NotNull WalletRechargeResultDependency dependency,
            @NotNull WalletRechargeResultPresenter presenter) {
        // This builder takes the locale stream second and no strings repo, an argument order
        // unlike the other recharge modules. The arguments are positional, so they must match
        // build's parameters.
        return new WalletRechargeResultBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter,
                dependency);
    }
}
