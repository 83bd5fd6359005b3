package payments;

import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics.Analytics;
import analytics7.EventRecorder2;

/**
 * Builds a new PaymentAnalyticsTracker on each get(), in the form Dagger generates.
 */
public final class PaymentAnalyticsTrackerFactory implements Factory<PaymentAnalyticsTracker> {
    private final Provider<Analytics> analyticsProvider;
    private final Provider<EventRecorder2> eventRecorderProvider;

    public PaymentAnalyticsTrackerFactory(Provider<Analytics> analyticsProvider, Provider<EventRecorder2> eventRecorderProvider) {
        this.analyticsProvider = analyticsProvider;
        this.eventRecorderProvider = eventRecorderProvider;
    }

    public static PaymentAnalyticsTrackerFactory create(Provider<Analytics> analyticsProvider, Provider<EventRecorder2> eventRecorderProvider) {
        return new PaymentAnalyticsTrackerFactory(analyticsProvider, eventRecorderProvider);
    }

    public static PaymentAnalyticsTracker newInstance(Analytics analytics, EventRecorder2 eventRecorder) {
        return new PaymentAnalyticsTracker(analytics, eventRecorder);
    }

    @Override
    public PaymentAnalyticsTracker get() {
        return newInstance(analyticsProvider.get(), eventRecorderProvider.get());
    }
}
