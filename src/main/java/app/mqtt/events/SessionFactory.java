/*
 * Builds a new MqttEventsAnalytics on each get() call. EventRecorder and CoroutineScope are
 * fetched immediately. AppState and RemoteConfigRepo are passed as DoubleCheck-wrapped providers,
 * so that analytics object fetches each of them at most once, and only when it first asks.
 */
package app.mqtt.events;

import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder;
import app.prefs4.AppState;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class SessionFactory implements Factory<MqttEventsAnalytics> {
  private final Provider<AppState> sessionRepositoryProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  private final Provider<EventRecorder> eventRecorderProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public SessionFactory(Provider<AppState> sessionRepositoryProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<EventRecorder> eventRecorderProvider, Provider<CoroutineScope> scopeProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.scopeProvider = scopeProvider;
  }

  public static SessionFactory create(Provider<AppState> sessionRepositoryProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<EventRecorder> eventRecorderProvider, Provider<CoroutineScope> scopeProvider) {
    return new SessionFactory(sessionRepositoryProvider, remoteConfigRepoProvider, eventRecorderProvider, scopeProvider);
  }

  /**
   * Takes two providers and two ready values, so the built object controls when the repositories
   * are looked up, while the recorder and scope must exist up front.
   */
  public static MqttEventsAnalytics newInstance(Provider<AppState> sessionRepository,
      Provider<RemoteConfigRepo> remoteConfigRepo, EventRecorder eventRecorder,
      CoroutineScope scope) {
    return new MqttEventsAnalytics(sessionRepository, remoteConfigRepo, eventRecorder, scope);
  }

  @Override
  public MqttEventsAnalytics get() {
    // Each call wraps the providers in new DoubleCheck instances, so memoization is per
    // MqttEventsAnalytics: two get() calls can lead to two separate AppState lookups.
    return newInstance(DoubleCheck.provider(sessionRepositoryProvider), DoubleCheck.provider(remoteConfigRepoProvider), eventRecorderProvider.get(), scopeProvider.get());
  }
}
