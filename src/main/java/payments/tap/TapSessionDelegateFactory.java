package payments.tap;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlin.coroutines.CoroutineContext;
import payments.PaymentAnalyticsRecorder;

/**
 * Builds a new TapSessionDelegate on each get(), in the form Dagger generates.
 */
public final class TapSessionDelegateFactory implements Factory<TapSessionDelegate> {
    private final Provider<CoroutineContext> coroutineContextProvider;
    private final Provider<PaymentAnalyticsRecorder> analyticsProvider;

    public TapSessionDelegateFactory(Provider<CoroutineContext> coroutineContextProvider, Provider<PaymentAnalyticsRecorder> analyticsProvider) {
        this.coroutineContextProvider = coroutineContextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static TapSessionDelegateFactory create(Provider<CoroutineContext> coroutineContextProvider, Provider<PaymentAnalyticsRecorder> analyticsProvider) {
        return new TapSessionDelegateFactory(coroutineContextProvider, analyticsProvider);
    }

    public static TapSessionDelegate newInstance(CoroutineContext coroutineContext, PaymentAnalyticsRecorder analytics) {
        return new TapSessionDelegate(coroutineContext, analytics);
    }

    @Override
    public TapSessionDelegate get() {
        return newInstance(coroutineContextProvider.get(), analyticsProvider.get());
    }
}
