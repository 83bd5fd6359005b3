package ui.dialog.di;

import dagger.internal.Factory;
import inject.Provider2;

import app.ui2.UiActions;

import app.checkout.CheckoutPaymentNavController;

import payments.PaymentAnalyticsRecorder;

import app.core.AppDependencies;

import alertdialog.AlertDialogShower;

/**
 * Builds a new DialogPresenter on every get(); no instance is kept between calls.
 */
public final class DialogPresenterFactory implements Factory<DialogPresenter> {
    private final Provider2<AppDependencies> appDependencies;

    private final Provider2<PaymentAnalyticsRecorder> analyticsRecorder;

    private final Provider2<AlertDialogShower> alertDialogShower;

    private final Provider2<CheckoutPaymentNavController> navController;

    private final Provider2<UiActions> uiActions;

    /**
     * Parameter order differs from field order. It follows newInstance and the DialogPresenter
     * constructor: nav controller, analytics recorder, app dependencies, UI actions, alert dialog
     * shower.
     */
    public DialogPresenterFactory(Provider2<CheckoutPaymentNavController> navControllerProvider, Provider2<PaymentAnalyticsRecorder> analyticsRecorderProvider, Provider2<AppDependencies> appDependenciesProvider, Provider2<UiActions> uiActionsProvider, Provider2<AlertDialogShower> alertDialogShowerProvider) {
        navController = navControllerProvider;
        analyticsRecorder = analyticsRecorderProvider;
        appDependencies = appDependenciesProvider;
        uiActions = uiActionsProvider;
        alertDialogShower = alertDialogShowerProvider;
    }

    public static DialogPresenterFactory create(Provider2<CheckoutPaymentNavController> navControllerProvider, Provider2<PaymentAnalyticsRecorder> analyticsRecorderProvider, Provider2<AppDependencies> appDependenciesProvider, Provider2<UiActions> uiActionsProvider, Provider2<AlertDialogShower> alertDialogShowerProvider) {
        return new DialogPresenterFactory(navControllerProvider, analyticsRecorderProvider, appDependenciesProvider, uiActionsProvider, alertDialogShowerProvider);
    }

    public static DialogPresenter newInstance(CheckoutPaymentNavController checkoutPaymentNavController, PaymentAnalyticsRecorder paymentAnalyticsRecorder, AppDependencies appDependencies, UiActions uiActions, AlertDialogShower alertDialogShower) {
        return new DialogPresenter(checkoutPaymentNavController, paymentAnalyticsRecorder, appDependencies, uiActions, alertDialogShower);
    }

    @Override
    public DialogPresenter get() {
        // Each provider is resolved exactly once per get(), in constructor order. If one throws,
        // the later providers are never called and no presenter is built.
        CheckoutPaymentNavController checkoutPaymentNavController = this.navController.get();
        PaymentAnalyticsRecorder paymentAnalyticsRecorder = this.analyticsRecorder.get();
        AppDependencies appDependencies = this.appDependencies.get();
        UiActions uiActions = this.uiActions.get();
        AlertDialogShower alertDialogShower = this.alertDialogShower.get();
        return newInstance(checkoutPaymentNavController, paymentAnalyticsRecorder, appDependencies, uiActions, alertDialogShower);
    }
}
