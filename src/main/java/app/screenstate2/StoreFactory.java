/*
 * Builds a BrandingBlacklistingStateMapper from a ResourceProvider and an InstructionMapper. get()
 * resolves both providers each time and returns a new mapper, so any sharing must come from a
 * scoped wrapper around this factory.
 */
package app.screenstate2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.ResourceProvider;

import app.benefits.InstructionMapper;

public final class StoreFactory implements Factory<BrandingBlacklistingStateMapper> {
  private final Provider<ResourceProvider> repositoryProvider;

  private final Provider<InstructionMapper> configProvider;

  public StoreFactory(Provider<ResourceProvider> repositoryProvider,
      Provider<InstructionMapper> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public BrandingBlacklistingStateMapper get() {
    // Argument order follows the constructor: the ResourceProvider from repositoryProvider first,
    // the InstructionMapper from configProvider second.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static StoreFactory create(Provider<ResourceProvider> repositoryProvider,
      Provider<InstructionMapper> configProvider) {
    return new StoreFactory(repositoryProvider, configProvider);
  }

  public static BrandingBlacklistingStateMapper newInstance(ResourceProvider repository,
      InstructionMapper config) {
    return new BrandingBlacklistingStateMapper(repository, config);
  }
}
