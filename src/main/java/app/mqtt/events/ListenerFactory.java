package app.mqtt.events;

import app.mqtt2.MqttManager;
import app.prefs4.AppState;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Unscoped: each get() builds a new ShouldEnableMqtt whose two inputs are both deferred.
 */
public final class ListenerFactory implements Factory<ShouldEnableMqtt> {
  private final Provider<AppState> sessionRepositoryProvider;

  private final Provider<MqttManager> reporterProvider;

  public ListenerFactory(Provider<AppState> sessionRepositoryProvider,
      Provider<MqttManager> reporterProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.reporterProvider = reporterProvider;
  }

  public static ListenerFactory create(Provider<AppState> sessionRepositoryProvider,
      Provider<MqttManager> reporterProvider) {
    return new ListenerFactory(sessionRepositoryProvider, reporterProvider);
  }

  public static ShouldEnableMqtt newInstance(dagger.Lazy<AppState> sessionRepository,
      dagger.Lazy<MqttManager> reporter) {
    return new ShouldEnableMqtt(sessionRepository, reporter);
  }

  @Override
  public ShouldEnableMqtt get() {
    // Neither provider is touched here. Each resolves only when the built object first calls get()
    // on its lazy, and at most once.
    return newInstance(DoubleCheck.lazy(sessionRepositoryProvider), DoubleCheck.lazy(reporterProvider));
  }
}
