/*
 * Provides the ResourceProvider type from an AndroidResourceProvider by way of the module's
 * resourceProvider method. get() resolves the Android implementation and passes it through the
 * static method, which null-checks what the module returns.
 */
package app.di5;

import analytics5.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics5.AndroidResourceProvider;

public final class ResourceProviderFactory implements Factory<ResourceProvider> {
  private final MainApplicationModule module;

  private final Provider<AndroidResourceProvider> dependencyProvider;

  public ResourceProviderFactory(MainApplicationModule module,
      Provider<AndroidResourceProvider> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ResourceProvider get() {
    // The input is requested on every call, and no result is kept.
    return resourceProvider(module, dependencyProvider.get());
  }

  public static ResourceProviderFactory create(MainApplicationModule module,
      Provider<AndroidResourceProvider> dependencyProvider) {
    return new ResourceProviderFactory(module, dependencyProvider);
  }

  public static ResourceProvider resourceProvider(MainApplicationModule instance,
      AndroidResourceProvider resourceProvider) {
    return Preconditions.checkNotNullFromProvides(instance.resourceProvider(resourceProvider));
  }
}
