/*
 * Builds a ResponsibleRinger from the application, an AnalyticsTracker, an AudioStreamController
 * and a CoroutineScope, each taken from its own provider. The create method only stores the
 * providers. get pulls one value from every provider and passes them to newInstance, which calls
 * the constructor. Because newInstance uses new, each get call yields a separate
 * ResponsibleRinger; whether its inputs are shared depends only on how the supplied providers
 * behave.
 */
package app.factories;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import analytics5.AnalyticsTracker;
import audiovolume.AudioStreamController;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationComponentFactory implements Factory<ResponsibleRinger> {
  private final Provider<MainApplication> applicationProvider;

  private final Provider<AnalyticsTracker> dependencyProvider;

  private final Provider<AudioStreamController> audioManagerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ApplicationComponentFactory(Provider<MainApplication> applicationProvider,
      Provider<AnalyticsTracker> dependencyProvider,
      Provider<AudioStreamController> audioManagerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.applicationProvider = applicationProvider;
    this.dependencyProvider = dependencyProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ResponsibleRinger get() {
    // Values are fetched when get runs, not at construction, so the factory can be built before
    // its dependencies exist as long as they are ready by the first get.
    return newInstance(applicationProvider.get(), dependencyProvider.get(), audioManagerProvider.get(), scopeProvider.get());
  }

  public static ApplicationComponentFactory create(
      Provider<MainApplication> applicationProvider,
      Provider<AnalyticsTracker> dependencyProvider,
      Provider<AudioStreamController> audioManagerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ApplicationComponentFactory(applicationProvider, dependencyProvider, audioManagerProvider, scopeProvider);
  }

  /**
   * Lets callers that already hold the four objects build a ResponsibleRinger without any
   * providers.
   */
  public static ResponsibleRinger newInstance(MainApplication application,
      AnalyticsTracker dependency, AudioStreamController audioManager, CoroutineScope scope) {
    return new ResponsibleRinger(application, dependency, audioManager, scope);
  }
}
