/*
 * Yields a new SolleLorViewModelMapper on each get(), built from a ResourceProvider resolved at
 * that moment. newInstance() does the same for a caller that already holds the ResourceProvider.
 */
package sollelor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.ResourceProvider;

public final class ViewModelFactory implements Factory<SolleLorViewModelMapper> {
  private final Provider<ResourceProvider> dependencyProvider;

  public ViewModelFactory(Provider<ResourceProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static ViewModelFactory create(Provider<ResourceProvider> dependencyProvider) {
    return new ViewModelFactory(dependencyProvider);
  }

  public static SolleLorViewModelMapper newInstance(ResourceProvider dependencyProvider) {
    return new SolleLorViewModelMapper(dependencyProvider);
  }

  @Override
  public SolleLorViewModelMapper get() {
    return newInstance(dependencyProvider.get());
  }
}
