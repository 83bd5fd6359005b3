/*
 * Builds an EarningsAnalytics from an EventRecorder2 through ZaldeLioModule.invoicesAnalytics,
 * reading the recorder only inside get() and caching nothing.
 */
package wallet3;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;

import analytics7.EventRecorder2;
import app.analytics.earnings.EarningsAnalytics;

public final class InvoicesAnalyticsFactory implements Factory<EarningsAnalytics> {
    private final Provider<EventRecorder2> eventRecorderProvider;

    public InvoicesAnalyticsFactory(Provider<EventRecorder2> eventRecorderProvider) {
        this.eventRecorderProvider = eventRecorderProvider;
    }

    public static InvoicesAnalyticsFactory create(Provider<EventRecorder2> eventRecorderProvider) {
        return new InvoicesAnalyticsFactory(eventRecorderProvider);
    }

    /**
     * A null from the module throws NullPointerException via checkNotNullFromProvides rather than
     * reaching callers.
     */
    public static EarningsAnalytics invoicesAnalytics(EventRecorder2 eventRecorder) {
        return Preconditions.checkNotNullFromProvides(ZaldeLioModule.invoicesAnalytics(eventRecorder));
    }

    @Override
    public EarningsAnalytics get() {
        // Each call asks the recorder provider and the module again.
        return invoicesAnalytics(eventRecorderProvider.get());
    }
}
