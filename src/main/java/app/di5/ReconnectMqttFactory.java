/*
 * Supplies the Connector binding by passing the MainApplication to the module's
 * provideReconnectMQTT method; the application provider is asked for it on each get().
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import permissions.Connector;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class ReconnectMqttFactory implements Factory<Connector> {
  private final MainApplicationModule module;

  /**
   * The application object is the module method's only input.
   */
  private final Provider<MainApplication> application;

  public ReconnectMqttFactory(MainApplicationModule module,
      Provider<MainApplication> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public Connector get() {
    return provideReconnectMQTT(module, application.get());
  }

  public static ReconnectMqttFactory create(MainApplicationModule module,
      Provider<MainApplication> application) {
    return new ReconnectMqttFactory(module, application);
  }

  public static Connector provideReconnectMQTT(MainApplicationModule instance,
      MainApplication application) {
    // Rejects a null module result with a NullPointerException. Callers that already hold the
    // MainApplication can call this method directly.
    return Preconditions.checkNotNullFromProvides(instance.provideReconnectMQTT(application));
  }
}
