/*
 * Supplies the PaymentNavigator used for webview payments by resolving six providers and passing
 * their values to PaymentModule.provideWebviewNavController, which must not return null. In
 * PaymentsComponent this factory is wrapped in DoubleCheck, so one navigator is built per
 * component and handed to the Mirirex payment handler.
 */
package payment.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import alertdialog.AlertDialogShower;

import androidx.fragment.app.FragmentActivity;

import app.dependencies.AppDependencies;

import coroutine2.InteractorCoroutineExceptionHandler;

import kotlinx.coroutines.CoroutineScope;

import mirirex.webview.inject.PaymentNavigator;

import payments.PaymentAnalyticsRecorder;

public final class WebviewNavControllerFactory implements Factory<PaymentNavigator> {

    private final Provider<FragmentActivity> activityProvider;

    private final Provider<AppDependencies> configProvider;

    /**
     * Despite its name, this field holds the InteractorCoroutineExceptionHandler provider, which
     * is the third constructor argument.
     */
    private final Provider<InteractorCoroutineExceptionHandler> analyticsProvider;

    /**
     * Holds the PaymentAnalyticsRecorder provider, which is the sixth and last constructor
     * argument, though it is declared fourth.
     */
    private final Provider<PaymentAnalyticsRecorder> repositoryProvider;

    private final Provider<AlertDialogShower> dialogProvider;

    private final Provider<CoroutineScope> scopeProvider;

    /**
     * Order is activity, dependencies, exception handler, dialog shower, scope, recorder.
     * create(), the static builder and get() keep this order, and PaymentsComponent passes
     * dialogProvider fourth and repositoryProvider last to match it.
     */
    public WebviewNavControllerFactory(
            Provider<FragmentActivity> provider,
            Provider<AppDependencies> provider2,
            Provider<InteractorCoroutineExceptionHandler> provider3,
            Provider<AlertDialogShower> provider4,
            Provider<CoroutineScope> provider5,
            Provider<PaymentAnalyticsRecorder> provider6
    ) {
        activityProvider = provider;
        configProvider = provider2;
        analyticsProvider = provider3;
        dialogProvider = provider4;
        scopeProvider = provider5;
        repositoryProvider = provider6;
    }

    public static WebviewNavControllerFactory create(
            Provider<FragmentActivity> provider,
            Provider<AppDependencies> provider2,
            Provider<InteractorCoroutineExceptionHandler> provider3,
            Provider<AlertDialogShower> provider4,
            Provider<CoroutineScope> provider5,
            Provider<PaymentAnalyticsRecorder> provider6
    ) {
        return new WebviewNavControllerFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static PaymentNavigator provideWebviewNavController(
            FragmentActivity fragmentActivity,
            AppDependencies appDependencies,
            InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler,
            AlertDialogShower alertDialogShower,
            CoroutineScope coroutineScope,
            PaymentAnalyticsRecorder paymentAnalyticsRecorder
    ) {
        // A null from the module method raises a NullPointerException here, so a navigator is
        // never null.
        return Preconditions.checkNotNullFromProvides(PaymentModule.provideWebviewNavController(fragmentActivity, appDependencies, interactorCoroutineExceptionHandler, alertDialogShower, coroutineScope, paymentAnalyticsRecorder));
    }

    @Override
    public PaymentNavigator get() {
        // Resolves all six providers on each call. In PaymentsComponent the dialog shower is
        // itself cached, so the navigator and the dialog presenter share one.
        return provideWebviewNavController(activityProvider.get(), configProvider.get(), analyticsProvider.get(), dialogProvider.get(), scopeProvider.get(), repositoryProvider.get());
    }
}
