/*
 * Builds a ShouldEnableMqtt from an AppState provider and an MqttManager provider, handing both
 * providers over unresolved. create() only stores the providers in a new factory. Every get()
 * returns a new ShouldEnableMqtt that shares those same two providers.
 */
package app.mqtt.events;

import app.mqtt2.MqttManager;
import app.prefs4.AppState;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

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

  /**
   * Takes javax.inject.Provider parameters, yet get() passes its dagger.internal.Provider fields
   * here, which compiles only because the Dagger type is assignable to the javax one.
   */
  public static ShouldEnableMqtt newInstance(javax.inject.Provider<AppState> sessionRepository,
      javax.inject.Provider<MqttManager> reporter) {
    return new ShouldEnableMqtt(sessionRepository, reporter);
  }

  @Override
  public ShouldEnableMqtt get() {
    // Neither provider is touched here; each resolves when the built object calls get().
    return newInstance(sessionRepositoryProvider, reporterProvider);
  }
}
