package payments.dortarix;

import in.porter.kmputils.payments.dortarix.DortaRixActivity;
import kotlinx.serialization.json.Json;
import payments.PaymentAnalyticsRecorder;

/**
 * Sets DortaRixActivity's injected fields, in the form of Dagger's members injectors.
 */
public final class DortaRixActivityInjector {
    private DortaRixActivityInjector() {
    }

    public static void injectJson(DortaRixActivity instance, Json json) {
        instance.json = json;
    }

    public static void injectAnalytics(DortaRixActivity instance, PaymentAnalyticsRecorder analytics) {
        instance.analytics = analytics;
    }
}
