package sollelor;

import provision.Factory;
import provision.Provider2;

import analytics5.ResourceProvider;

/**
 * Creates a fresh mapper on each get(), backed by whatever ResourceProvider the provider supplies
 * at that moment.
 */
public final class ViewModelFactory implements Factory<SolleLorViewModelMapper> {
  private final Provider2<ResourceProvider> dependencyProvider;

  public ViewModelFactory(Provider2<ResourceProvider> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static ViewModelFactory create(Provider2<ResourceProvider> dependencyProvider) {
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
