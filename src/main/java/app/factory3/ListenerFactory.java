/*
 * Creates a ListenerImpl from a FeatureFlags2 value. get() resolves the provider on every call and
 * passes the result through newInstance to the ListenerImpl constructor, so no instance is cached
 * here.
 */
package app.factory3;

import root.config.FeatureFlags2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListenerFactory implements Factory<ListenerImpl> {
  private final Provider<FeatureFlags2> repositoryProvider;

  public ListenerFactory(Provider<FeatureFlags2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static ListenerFactory create(Provider<FeatureFlags2> repositoryProvider) {
    return new ListenerFactory(repositoryProvider);
  }

  public static ListenerImpl newInstance(FeatureFlags2 repository) {
    return new ListenerImpl(repository);
  }

  @Override
  public ListenerImpl get() {
    return newInstance(repositoryProvider.get());
  }
}
