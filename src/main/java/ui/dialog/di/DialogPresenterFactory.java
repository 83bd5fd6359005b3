/*
 * Produces DialogPresenter objects from five providers. get pulls one value from each provider and
 * hands them to newInstance, which calls the DialogPresenter constructor. Each get builds a fresh
 * presenter, and dependencies are fetched at that moment rather than when the factory is created.
 * create and the constructor take the providers in the same order, and newInstance takes the
 * resolved values in that order too.
 */
package ui.dialog.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.ui2.UiActions;

import app.checkout.CheckoutPaymentNavController;

import payments.PaymentAnalyticsRecorder;

import app.dependencies.AppDependencies;

import alertdialog.AlertDialogShower;

public final class DialogPresenterFactory implements Factory<DialogPresenter> {
    private final Provider<AppDependencies> appDependencies;

    private final Provider<PaymentAnalyticsRecorder> analyticsRecorder;

    private final Provider<AlertDialogShower> alertDialogShower;

    private final Provider<CheckoutPaymentNavController> navController;

    private final Provider<UiActions> uiActions;

    /**
     * The parameter order (navigation controller, analytics recorder, app dependencies, UI
     * actions, dialog shower) differs from the field declaration order. Because all five types are
     * distinct, the compiler rejects any swapped argument.
     */
    public DialogPresenterFactory(Provider<CheckoutPaymentNavController> navControllerProvider, Provider<PaymentAnalyticsRecorder> analyticsRecorderProvider, Provider<AppDependencies> appDependenciesProvider, Provider<UiActions> uiActionsProvider, Provider<AlertDialogShower> alertDialogShowerProvider) {
        navController = navControllerProvider;
        analyticsRecorder = analyticsRecorderProvider;
        appDependencies = appDependenciesProvider;
        uiActions = uiActionsProvider;
        alertDialogShower = alertDialogShowerProvider;
    }

    public static DialogPresenterFactory create(Provider<CheckoutPaymentNavController> navControllerProvider, Provider<PaymentAnalyticsRecorder> analyticsRecorderProvider, Provider<AppDependencies> appDependenciesProvider, Provider<UiActions> uiActionsProvider, Provider<AlertDialogShower> alertDialogShowerProvider) {
        return new DialogPresenterFactory(navControllerProvider, analyticsRecorderProvider, appDependenciesProvider, uiActionsProvider, alertDialogShowerProvider);
    }

    public static DialogPresenter newInstance(CheckoutPaymentNavController checkoutPaymentNavController, PaymentAnalyticsRecorder paymentAnalyticsRecorder, AppDependencies appDependencies, UiActions uiActions, AlertDialogShower alertDialogShower) {
        return new DialogPresenter(checkoutPaymentNavController, paymentAnalyticsRecorder, appDependencies, uiActions, alertDialogShower);
    }

    @Override
    public DialogPresenter get() {
        // Providers are resolved in constructor parameter order before construction starts, so a
        // provider that throws stops the presenter from being built.
        CheckoutPaymentNavController checkoutPaymentNavController = this.navController.get();
        PaymentAnalyticsRecorder paymentAnalyticsRecorder = this.analyticsRecorder.get();
        AppDependencies appDependencies = this.appDependencies.get();
        UiActions uiActions = this.uiActions.get();
        AlertDialogShower alertDialogShower = this.alertDialogShower.get();
        return newInstance(checkoutPaymentNavController, paymentAnalyticsRecorder, appDependencies, uiActions, alertDialogShower);
    }
}
