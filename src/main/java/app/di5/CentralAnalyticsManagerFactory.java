/*
 * Builds the EventRecorder from six dependencies: the Kinesis, ClientApi, MixPanel, realtime-event
 * and platform Kafka clients plus the AppCoroutineScope. Each get() resolves all six providers,
 * then hands them to the module's provideCentralAnalyticsManager, which decides how they are
 * combined into one recorder. The factory holds only providers, so it asks for no client until
 * get() runs.
 */
package app.di5;

import app.kafka.di.PlatformKafkaClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder;

import analytics9.ClientApi;

import app.analytics.kinesis.KinesisClient;

import app.analytics.mixpanel.MixPanelClient;

import app.realtime.RealtimeEventClient;

import fenlelix.AppCoroutineScope;

public final class CentralAnalyticsManagerFactory implements Factory<EventRecorder> {
    private final MainApplicationModule module;
    private final Provider<KinesisClient> provider;
    private final Provider<ClientApi> provider2;
    private final Provider<MixPanelClient> provider3;
    private final Provider<RealtimeEventClient> provider4;
    private final Provider<PlatformKafkaClient> provider5;
    private final Provider<AppCoroutineScope> provider6;
    /**
     * The six providers are stored in the order the module method takes them; create() forwards
     * them unchanged.
     */
    public CentralAnalyticsManagerFactory(MainApplicationModule module, Provider<KinesisClient> provider, Provider<ClientApi> provider2, Provider<MixPanelClient> provider3, Provider<RealtimeEventClient> provider4, Provider<PlatformKafkaClient> provider5, Provider<AppCoroutineScope> provider6) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }
    public static CentralAnalyticsManagerFactory create(MainApplicationModule module, Provider<KinesisClient> provider, Provider<ClientApi> provider2, Provider<MixPanelClient> provider3, Provider<RealtimeEventClient> provider4, Provider<PlatformKafkaClient> provider5, Provider<AppCoroutineScope> provider6) {
        return new CentralAnalyticsManagerFactory(module, provider, provider2, provider3, provider4, provider5, provider6);
    }
    /**
     * Static entry for callers holding all dependencies; the module result passes through
     * checkNotNullFromProvides, which throws a NullPointerException on null.
     */
    public static EventRecorder provideCentralAnalyticsManager(MainApplicationModule module, KinesisClient provider, ClientApi provider2, MixPanelClient provider3, RealtimeEventClient provider4, PlatformKafkaClient provider5, AppCoroutineScope provider6) {
        return Preconditions.checkNotNullFromProvides(module.provideCentralAnalyticsManager(provider, provider2, provider3, provider4, provider5, provider6));
    }
    @Override
    public EventRecorder get() {
        // Arguments are evaluated left to right, so the Kinesis client is resolved first and the
        // coroutine scope last; an exception from any provider stops everything before the module
        // is called.
        return provideCentralAnalyticsManager(module, provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get());
    }
}
