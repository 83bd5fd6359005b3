/*
 * Builds a PushNotificationManager from the Application and a MutableDeeplinkStream. get() reads
 * both providers, the application first, and passes them to newInstance(), which constructs a new
 * manager on each call. Because this factory caches nothing, whether managers share one stream
 * depends on how the stream provider is scoped.
 */
package app.push;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplicationFactory implements Factory<PushNotificationManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<MutableDeeplinkStream> configProvider;

  public ApplicationFactory(Provider<Application> applicationProvider,
      Provider<MutableDeeplinkStream> configProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PushNotificationManager get() {
    return newInstance(applicationProvider.get(), configProvider.get());
  }

  public static ApplicationFactory create(Provider<Application> applicationProvider,
      Provider<MutableDeeplinkStream> configProvider) {
    return new ApplicationFactory(applicationProvider, configProvider);
  }

  public static PushNotificationManager newInstance(Application application,
      MutableDeeplinkStream config) {
    return new PushNotificationManager(application, config);
  }
}
