package payments.dortarix;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlin.coroutines.CoroutineContext;
import payments.PaymentAnalyticsRecorder;
import payments.juspay.PaymentCallbackAdapter;

/**
 * Builds a new PaymentCallbackAdapter on each get(), in the form Dagger generates.
 */
public final class PaymentCallbackAdapterFactory implements Factory<PaymentCallbackAdapter> {
    private final Provider<CoroutineContext> coroutineContextProvider;
    private final Provider<PaymentAnalyticsRecorder> analyticsProvider;

    public PaymentCallbackAdapterFactory(Provider<CoroutineContext> coroutineContextProvider, Provider<PaymentAnalyticsRecorder> analyticsProvider) {
        this.coroutineContextProvider = coroutineContextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static PaymentCallbackAdapterFactory create(Provider<CoroutineContext> coroutineContextProvider, Provider<PaymentAnalyticsRecorder> analyticsProvider) {
        return new PaymentCallbackAdapterFactory(coroutineContextProvider, analyticsProvider);
    }

    public static PaymentCallbackAdapter newInstance(CoroutineContext coroutineContext, PaymentAnalyticsRecorder analytics) {
        return new PaymentCallbackAdapter(coroutineContext, analytics);
    }

    @Override
    public PaymentCallbackAdapter get() {
        return newInstance(coroutineContextProvider.get(), analyticsProvider.get());
    }
}
