package app.factory3;

import config.FeatureFlagRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() returns a new ListenerImpl from whatever the repository provider yields then; no
 * instance is reused.
 */
public final class ListenerFactory implements Factory<ListenerImpl> {
  private final Provider<FeatureFlagRepository> repositoryProvider;

  public ListenerFactory(Provider<FeatureFlagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ListenerFactory create(Provider<FeatureFlagRepository> repositoryProvider) {
    return new ListenerFactory(repositoryProvider);
  }

  public static ListenerImpl newInstance(FeatureFlagRepository repository) {
    return new ListenerImpl(repository);
  }

  @Override
  public ListenerImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
