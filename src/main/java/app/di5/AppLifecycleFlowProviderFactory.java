/*
 * Turns an AppLifecycleStreamImpl into the AppLifecycleStream type by passing it through the
 * module's appLifecycleFlowProvider. get() first resolves the implementation from its provider and
 * then calls the static method, which can also be used on its own when the implementation is
 * already at hand.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.lifecycle3.AppLifecycleStream;
import app.lifecycle3.AppLifecycleStreamImpl;

public final class AppLifecycleFlowProviderFactory implements Factory<AppLifecycleStream> {
  private final MainApplicationModule module;

  private final Provider<AppLifecycleStreamImpl> dependencyProvider;

  public AppLifecycleFlowProviderFactory(MainApplicationModule module,
      Provider<AppLifecycleStreamImpl> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AppLifecycleStream get() {
    // No result is stored, so repeated get() calls each resolve the implementation and call the
    // module again.
    return appLifecycleFlowProvider(module, dependencyProvider.get());
  }

  public static AppLifecycleFlowProviderFactory create(MainApplicationModule module,
      Provider<AppLifecycleStreamImpl> dependencyProvider) {
    return new AppLifecycleFlowProviderFactory(module, dependencyProvider);
  }

  public static AppLifecycleStream appLifecycleFlowProvider(MainApplicationModule instance,
      AppLifecycleStreamImpl appLifecycleObservableProvider) {
    return Preconditions.checkNotNullFromProvides(instance.appLifecycleFlowProvider(appLifecycleObservableProvider));
  }
}
