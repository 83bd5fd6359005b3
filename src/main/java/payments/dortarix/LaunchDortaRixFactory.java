package payments.dortarix;

import dagger.internal.Factory;
import dagger.internal.Provider;
import androidx.fragment.app.FragmentActivity;
import kotlinx.serialization.json.Json;
import app.activity4.ActivityResultSource;
import payments.PaymentAnalyticsRecorder;
import payments.juspay.LaunchDortaRixImpl;

/**
 * Builds a new LaunchDortaRixImpl on each get(), in the form Dagger generates.
 */
public final class LaunchDortaRixFactory implements Factory<LaunchDortaRixImpl> {
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<Json> jsonProvider;
    private final Provider<ActivityResultSource> activityResultStreamProvider;
    private final Provider<PaymentAnalyticsRecorder> analyticsProvider;

    public LaunchDortaRixFactory(Provider<FragmentActivity> activityProvider, Provider<Json> jsonProvider, Provider<ActivityResultSource> activityResultStreamProvider, Provider<PaymentAnalyticsRecorder> analyticsProvider) {
        this.activityProvider = activityProvider;
        this.jsonProvider = jsonProvider;
        this.activityResultStreamProvider = activityResultStreamProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static LaunchDortaRixFactory create(Provider<FragmentActivity> activityProvider, Provider<Json> jsonProvider, Provider<ActivityResultSource> activityResultStreamProvider, Provider<PaymentAnalyticsRecorder> analyticsProvider) {
        return new LaunchDortaRixFactory(activityProvider, jsonProvider, activityResultStreamProvider, analyticsProvider);
    }

    public static LaunchDortaRixImpl newInstance(FragmentActivity activity, Json json, ActivityResultSource activityResultStream, PaymentAnalyticsRecorder analytics) {
        return new LaunchDortaRixImpl(activity, json, activityResultStream, analytics);
    }

    @Override
    public LaunchDortaRixImpl get() {
        return newInstance(activityProvider.get(), jsonProvider.get(), activityResultStreamProvider.get(), analyticsProvider.get());
    }
}
