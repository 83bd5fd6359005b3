/*
 * Wires up the TelviRel RIB, whose router is given builders for three child RIBs: wallet recharge,
 * wallet recharge result and a recharge flow child. Its interactor MP is built from the parent
 * component's services, the presenter, the dependency and a RecordWalletRecharge instance. That MP
 * then feeds TelviRelInteractor, which the router takes.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_flow;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelBuilder;

import app.rallenia.TelviRelDependency;
import walletrechargeflowmp.TelviRelInteractorMP;

import org.jetbrains.annotations.NotNull;

import rechargeflowchildrib.RechargeFlowChildRibBuilder;
import recordwalletrecharge.RecordWalletRecharge;
import walletrechargeflowrib.TelviRelRibBuilder;
import telvirel.TelviRelRouter;
import walletrechargeflowview.TelviRelPresenter;
import walletrechargeresultrib.WalletRechargeResultRibBuilder;
import walletrechargerib.WalletRechargeRibBuilder;

/**
 * Module for Wallet Recharge Flow.
 */
public abstract class TelviRelModule {

    /**
     * Creates an instance of {@link TelviRelRouter} RIB's router.
     */
    @NotNull
    public static final TelviRelRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull TelviRelRibBuilder.Component component,
            @NotNull TelviRelView view,
            @NotNull TelviRelInteractor interactor) {
        // Each child builder is made with this RIB's own component, so the component must exist
        // before the router is built. The three builders follow the component in this fixed
        // positional order.
        return new TelviRelRouter(view, interactor, component,
                new WalletRechargeRibBuilder(component),
                new WalletRechargeResultRibBuilder(component),
                new RechargeFlowChildRibBuilder(component));
    }

    /**
     * Provides interactor MP.
     */
    @NotNull
    public static final TelviRelInteractorMP provideTelviRelInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull TelviRelRibBuilder.ParentComponent parentComponent,
            @NotNull TelviRelPresenter presenter,
            @NotNull TelviRelDependency dependency,
            @NotNull RecordWalletRecharge recordWalletRecharge) {
        // Unlike the other recharge modules, the dependency comes before the presenter here, and
        // the ui utility and RecordWalletRecharge are extra inputs. Because the arguments are
        // positional, reordering them would break the call or wire values to the wrong parameters.
        return new TelviRelBuilder().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                dependency,
                presenter,
                recordWalletRecharge,
                parentComponent.uiUtility(),
                parentComponent.stringsRepo(),
                parentComponent.appLanguageRepository().provideLocaleStream()
        );
    }
}
