/*
 * Dagger factory making a BrandingRequestedVMMapper from a ResourceProvider, with a new mapper on
 * each get.
 */
package app.vehicle3;

import analytics5.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandingRepositoryFactory implements Factory<BrandingRequestedVMMapper> {
  private final Provider<ResourceProvider> sourceProvider;

  public BrandingRepositoryFactory(Provider<ResourceProvider> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static BrandingRepositoryFactory create(Provider<ResourceProvider> sourceProvider) {
    return new BrandingRepositoryFactory(sourceProvider);
  }

  public static BrandingRequestedVMMapper newInstance(ResourceProvider resourceProvider) {
    return new BrandingRequestedVMMapper(resourceProvider);
  }

  @Override
  public BrandingRequestedVMMapper get() {
    // Takes a ResourceProvider from its provider on every call.
    return newInstance(sourceProvider.get());
  }
}
