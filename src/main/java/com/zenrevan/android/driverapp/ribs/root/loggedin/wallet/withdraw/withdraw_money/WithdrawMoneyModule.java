/*
 * Provides the shared withdrawmoney.WithdrawMoneyInteractor and the WithdrawMoneyRouter for the
 * withdraw-money RIB. The interactor is built from the caller's presenter, dependency and
 * EventRecorder together with five parent-component services: the coroutine exception handler,
 * analytics, UI actions, the strings repository and the locale stream. The router needs the
 * Android WithdrawMoneyInteractor, which wraps the shared interactor, so the interactor provider
 * has to run first. The static methods forward unchanged to the Companion singleton.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money;

import analytics.Analytics;

import coroutine2.InteractorCoroutineExceptionHandler;

import analytics7.EventRecorder;

import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money.WithdrawMoneyBuilder;

import in.porter.kmputils.commons.localization.Locale;

import org.jetbrains.annotations.NotNull;

import stream.Stream;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import wallet.withdraw.WithdrawMoneyDependency;

import withdrawmoneyrib.WithdrawMoneyComponent;
import app.withdrawmoney.WithdrawMoneyRouter;

import withdrawmoneyview.WithdrawMoneyPresenter;

public abstract class WithdrawMoneyModule {

    /**
     * Stateless shared instance; the static methods only delegate to it.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    // Static accessors delegating to the companion.
    @NotNull
    public static final withdrawmoney.WithdrawMoneyInteractor provideInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull WithdrawMoneyComponent.ParentComponent parentComponent,
            @NotNull WithdrawMoneyPresenter presenter,
            @NotNull WithdrawMoneyDependency dependency,
            @NotNull EventRecorder eventRecorder) {
        return Companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency,
                eventRecorder);
    }

    @NotNull
    public static final WithdrawMoneyRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull WithdrawMoneyComponent.Component component,
            @NotNull WithdrawMoneyView view,
            @NotNull WithdrawMoneyInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Keeps no state, so each provider call builds fresh objects.
     */
    public static final class Companion {
        @NotNull
        public final withdrawmoney.WithdrawMoneyInteractor provideInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull WithdrawMoneyComponent.ParentComponent parentComponent,
                @NotNull WithdrawMoneyPresenter presenter,
                @NotNull WithdrawMoneyDependency dependency,
                @NotNull EventRecorder eventRecorder
        ) {
            // A new builder per call; nothing is cached between calls.
            WithdrawMoneyBuilder withdrawMoneyBuilder = new WithdrawMoneyBuilder();

            // Every parent service is read before building; EventRecorder is the one telemetry
            // object supplied by the caller rather than the parent component.
            InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler();
            Analytics analytics1 = parentComponent.analytics();
            UiActions uiUtility = parentComponent.uiUtility();
            LocalizationRepository stringsRepository = parentComponent.stringsRepo();
            Stream<Locale> languageModelStream = parentComponent.appLanguageRepository().provideLocaleStream();

            // Arguments are positional and follow build's order: handler, presenter, analytics,
            // dependency, UI actions, strings, locale stream, event recorder.
            withdrawmoney.WithdrawMoneyInteractor interactorMP = withdrawMoneyBuilder
                    .build(interactorCoroutineExceptionHandler, presenter, analytics1, dependency, uiUtility, stringsRepository, languageModelStream, eventRecorder);
            return interactorMP;
        }

        @NotNull
        public final WithdrawMoneyRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull WithdrawMoneyComponent.Component component,
                @NotNull WithdrawMoneyView view,
                @NotNull WithdrawMoneyInteractor interactor) {
            // The constructor takes view, interactor, component, so the arguments are reordered
            // from this method's parameters.
            return new WithdrawMoneyRouter(view, interactor, component);
        }
    }

}
