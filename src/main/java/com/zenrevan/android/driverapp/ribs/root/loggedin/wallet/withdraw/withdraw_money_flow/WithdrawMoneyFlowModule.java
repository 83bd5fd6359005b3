/*
 * Creates the shared withdrawmoneyflow.WithdrawMoneyFlowInteractor and the WithdrawMoneyFlowRouter
 * that hosts the withdraw-money steps. Unlike the per-screen modules, the interactor needs only
 * the parent's coroutine exception handler and the flow dependency, which is read both whole and
 * through its params. The router receives the view, the Android interactor wrapper and the
 * component. It also gets new child components for the withdraw-money, flow-child and SyvaVel
 * RIBs, each built from this flow's component, and the static methods forward to the Companion
 * singleton.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money_flow;

import coroutine2.InteractorCoroutineExceptionHandler;

import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowBuilder;

import org.jetbrains.annotations.NotNull;

import withdrawfailurerib.SyvaVelComponent;

import withdrawflowchildrib.WithdrawMoneyFlowChildComponent;

import app.withdraw.WithdrawMoneyFlowDependency;

import withdrawmoneyflowrib.WithdrawMoneyFlowComponent;
import withdrawmoneyflowrib.WithdrawMoneyFlowRouter;

import withdrawmoneyrib.WithdrawMoneyComponent;

public abstract class WithdrawMoneyFlowModule {

    /**
     * Stateless shared instance behind the static forwarders.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    // Static accessors delegating to the companion.
    @NotNull
    public static final withdrawmoneyflow.WithdrawMoneyFlowInteractor provideWithdrawMoneyFlowInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull WithdrawMoneyFlowComponent.ParentComponent parentComponent,
            @NotNull WithdrawMoneyFlowDependency dependency) {
        return Companion.provideWithdrawMoneyFlowInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, dependency);
    }

    @NotNull
    public static final WithdrawMoneyFlowRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull WithdrawMoneyFlowView withdrawMoneyFlowView,
            @NotNull WithdrawMoneyFlowComponent.Component component,
            @NotNull WithdrawMoneyFlowInteractor withdrawMoneyFlowInteractor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(withdrawMoneyFlowView, component, withdrawMoneyFlowInteractor);
    }

    public static final class Companion {
        @NotNull
        public final WithdrawMoneyFlowRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull WithdrawMoneyFlowView withdrawMoneyFlowView,
                @NotNull WithdrawMoneyFlowComponent.Component component,
                @NotNull WithdrawMoneyFlowInteractor withdrawMoneyFlowInteractor) {
            // The constructor order is view, interactor, component, then the children, which
            // differs from this method's parameters. Each router gets its own child components,
            // all parented by this component.
            return new WithdrawMoneyFlowRouter(withdrawMoneyFlowView, withdrawMoneyFlowInteractor, component,
                    new WithdrawMoneyComponent(component), new WithdrawMoneyFlowChildComponent(component),
                    new SyvaVelComponent(component));
        }

        @NotNull
        public final withdrawmoneyflow.WithdrawMoneyFlowInteractor provideWithdrawMoneyFlowInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull WithdrawMoneyFlowComponent.ParentComponent parentComponent,
                @NotNull WithdrawMoneyFlowDependency dependency) {
            // A new builder per call, so each flow gets a separate interactor.
            WithdrawMoneyFlowBuilder withdrawMoneyFlowBuilder = new WithdrawMoneyFlowBuilder();
            InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler =
                    parentComponent.interactorCoroutineExceptionHandler();

            // The dependency is passed both whole and as its getParams() value; build takes these
            // as separate arguments.
            withdrawmoneyflow.WithdrawMoneyFlowInteractor interactorMP = withdrawMoneyFlowBuilder
                    .build(interactorCoroutineExceptionHandler, dependency, dependency.getParams());
            return interactorMP;
        }
    }

}
