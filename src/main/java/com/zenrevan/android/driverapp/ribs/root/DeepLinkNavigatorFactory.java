/*
 * Supplies the DeepLinkNavigator for RawDeepLink by resolving a ResolvedDeepLinkNavigator and
 * handing it to RootModule.Companion.providesDeepLinkNavigator. get() runs both steps on each
 * call, while the static method takes an already resolved navigator, so callers outside the graph
 * can reuse the same conversion.
 */
package com.zenrevan.android.driverapp.ribs.root;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import app.deeplink2.DeepLinkNavigator;
import app.deeplink2.RawDeepLink;
import app.deeplink2.ResolvedDeepLinkNavigator;

/**
 * Wraps a ResolvedDeepLinkNavigator as the navigator that accepts RawDeepLink, via
 * RootModule.Companion.providesDeepLinkNavigator.
 */
public final class DeepLinkNavigatorFactory implements Factory<DeepLinkNavigator<RawDeepLink>> {
  /**
   * Read only inside get(), once per call, so any scoping of the navigator comes from this
   * provider and not from the factory.
   */
  private final Provider<ResolvedDeepLinkNavigator> navigatorProvider;

  public DeepLinkNavigatorFactory(
      Provider<ResolvedDeepLinkNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static DeepLinkNavigatorFactory create(
      Provider<ResolvedDeepLinkNavigator> navigatorProvider) {
    return new DeepLinkNavigatorFactory(navigatorProvider);
  }

  public static DeepLinkNavigator<RawDeepLink> providesDeepLinkNavigator(
      ResolvedDeepLinkNavigator navigator) {
    // checkNotNullFromProvides turns a null module result into an exception here, before it can
    // reach the graph.
    return Preconditions.checkNotNullFromProvides(RootModule.Companion.providesDeepLinkNavigator(navigator));
  }

  @Override
  public DeepLinkNavigator<RawDeepLink> get() {
    return providesDeepLinkNavigator(navigatorProvider.get());
  }
}
