/*
 * Creates a new RequestBrandingStateMapper on each get() from a ResourceProvider and a
 * BenefitMapper, each resolved from its provider at call time; ActivityMembersFactory in this
 * package takes a provider of the same mapper type.
 */
package app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.ResourceProvider;

import app.benefits.BenefitMapper;

public final class RepositoryFactory implements Factory<RequestBrandingStateMapper> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<BenefitMapper> benefitMapperProvider;

  public RepositoryFactory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<BenefitMapper> benefitMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.benefitMapperProvider = benefitMapperProvider;
  }

  public static RepositoryFactory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<BenefitMapper> benefitMapperProvider) {
    return new RepositoryFactory(resourceProviderProvider, benefitMapperProvider);
  }

  public static RequestBrandingStateMapper newInstance(ResourceProvider resourceProvider,
      BenefitMapper benefitMapper) {
    return new RequestBrandingStateMapper(resourceProvider, benefitMapper);
  }

  @Override
  public RequestBrandingStateMapper get() {
    // The resource provider is resolved before the benefit mapper, following argument order; no
    // result is kept, so two calls yield two separate mappers.
    return newInstance(resourceProviderProvider.get(), benefitMapperProvider.get());
  }
}
