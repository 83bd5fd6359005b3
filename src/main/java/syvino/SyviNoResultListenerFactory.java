package syvino;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlin.coroutines.CoroutineContext;
import payments.PaymentAnalyticsRecorder;

/**
 * Builds a new SyviNoResultListener on each get(), in the form Dagger generates.
 */
public final class SyviNoResultListenerFactory implements Factory<SyviNoResultListener> {
    private final Provider<PaymentAnalyticsRecorder> analyticsProvider;
    private final Provider<CoroutineContext> coroutineContextProvider;

    public SyviNoResultListenerFactory(Provider<PaymentAnalyticsRecorder> analyticsProvider, Provider<CoroutineContext> coroutineContextProvider) {
        this.analyticsProvider = analyticsProvider;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public static SyviNoResultListenerFactory create(Provider<PaymentAnalyticsRecorder> analyticsProvider, Provider<CoroutineContext> coroutineContextProvider) {
        return new SyviNoResultListenerFactory(analyticsProvider, coroutineContextProvider);
    }

    public static SyviNoResultListener newInstance(PaymentAnalyticsRecorder analytics, CoroutineContext coroutineContext) {
        return new SyviNoResultListener(analytics, coroutineContext);
    }

    @Override
    public SyviNoResultListener get() {
        return newInstance(analyticsProvider.get(), coroutineContextProvider.get());
    }
}
