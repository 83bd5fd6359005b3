/*
 * Supplies the CheckoutPaymentNavController by resolving five providers and handing their values
 * to PaymentModule.provideCheckoutNavController, failing if that method returns null. The
 * activity, app dependencies, coroutine exception handler, coroutine scope and analytics recorder
 * all come from PaymentsComponent. That component caches the result in DoubleCheck, so get() on
 * this factory runs once per component there.
 */
package payment.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import app.dependencies.AppDependencies;

import androidx.fragment.app.FragmentActivity;

import app.checkout.CheckoutPaymentNavController;

import coroutine2.InteractorCoroutineExceptionHandler;

import kotlinx.coroutines.CoroutineScope;

import payments.PaymentAnalyticsRecorder;

public final class CheckoutNavControllerFactory implements Factory<CheckoutPaymentNavController> {

    private final Provider<FragmentActivity> activityProvider;

    private final Provider<AppDependencies> configProvider;

    /**
     * Despite its name, this field holds the InteractorCoroutineExceptionHandler provider, which
     * is passed third to the constructor.
     */
    private final Provider<InteractorCoroutineExceptionHandler> analyticsProvider;

    /**
     * Holds the PaymentAnalyticsRecorder provider. It is the fifth constructor argument, after the
     * scope, although it is declared before it here.
     */
    private final Provider<PaymentAnalyticsRecorder> repositoryProvider;

    private final Provider<CoroutineScope> scopeProvider;

    /**
     * Parameter order is activity, dependencies, exception handler, scope, recorder. create() and
     * provideCheckoutNavController use the same order, and PaymentsComponent passes its providers
     * in that order.
     */
    public CheckoutNavControllerFactory(
            Provider<FragmentActivity> provider,
            Provider<AppDependencies> provider2,
            Provider<InteractorCoroutineExceptionHandler> provider3,
            Provider<CoroutineScope> provider4,
            Provider<PaymentAnalyticsRecorder> provider5
    ) {
        activityProvider = provider;
        configProvider = provider2;
        analyticsProvider = provider3;
        scopeProvider = provider4;
        repositoryProvider = provider5;
    }

    public static CheckoutNavControllerFactory create(
            Provider<FragmentActivity> provider,
            Provider<AppDependencies> provider2,
            Provider<InteractorCoroutineExceptionHandler> provider3,
            Provider<CoroutineScope> provider4,
            Provider<PaymentAnalyticsRecorder> provider5
    ) {
        return new CheckoutNavControllerFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static CheckoutPaymentNavController provideCheckoutNavController(
            FragmentActivity fragmentActivity,
            AppDependencies appDependencies,
            InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler,
            CoroutineScope coroutineScope,
            PaymentAnalyticsRecorder paymentAnalyticsRecorder
    ) {
        return Preconditions.checkNotNullFromProvides(
                PaymentModule.provideCheckoutNavController(
                        fragmentActivity,
                        appDependencies,
                        interactorCoroutineExceptionHandler,
                        coroutineScope,
                        paymentAnalyticsRecorder
                )
        );
    }

    @Override
    public CheckoutPaymentNavController get() {
        // Each call resolves all five providers anew before building, so any laziness or caching
        // depends on what each provider does.
        return provideCheckoutNavController(activityProvider.get(), configProvider.get(), analyticsProvider.get(), scopeProvider.get(), repositoryProvider.get());
    }
}
