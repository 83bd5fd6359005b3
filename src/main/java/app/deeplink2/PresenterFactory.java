/*
 * Dagger Factory building a ResolvedDeepLinkNavigator from a DeepLinkNavigator<DeepLink> and a
 * DeepLinkResolver, the type ModelFactory constructs. get() reads the two providers and calls the
 * constructor, so each call returns a new navigator. storeProvider supplies the navigator and
 * presenterProvider supplies the resolver, whatever their names suggest.
 */
package app.deeplink2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory<ResolvedDeepLinkNavigator> {
  private final Provider<DeepLinkNavigator<DeepLink>> storeProvider;

  private final Provider<DeepLinkResolver> presenterProvider;

  public PresenterFactory(Provider<DeepLinkNavigator<DeepLink>> storeProvider,
      Provider<DeepLinkResolver> presenterProvider) {
    this.storeProvider = storeProvider;
    this.presenterProvider = presenterProvider;
  }

  public static PresenterFactory create(Provider<DeepLinkNavigator<DeepLink>> storeProvider,
      Provider<DeepLinkResolver> presenterProvider) {
    return new PresenterFactory(storeProvider, presenterProvider);
  }

  public static ResolvedDeepLinkNavigator newInstance(DeepLinkNavigator<DeepLink> store,
      DeepLinkResolver presenter) {
    return new ResolvedDeepLinkNavigator(store, presenter);
  }

  @Override
  public ResolvedDeepLinkNavigator get() {
    return newInstance(storeProvider.get(), presenterProvider.get());
  }
}
