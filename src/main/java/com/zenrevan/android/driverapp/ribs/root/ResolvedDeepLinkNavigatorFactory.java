/*
 * Exposes a ResolvedDeepLinkNavigator2 as a DeepLinkNavigator over DeepLink through
 * RootModule.Companion.providesResolvedDeepLinkNavigator. get() resolves the provider and
 * delegates to the static method on each call, so whether callers share one navigator depends on
 * that provider, not on this class.
 */
package com.zenrevan.android.driverapp.ribs.root;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import app.deeplink2.DeepLink;
import app.deeplink2.DeepLinkNavigator;
import app.deeplink2.ResolvedDeepLinkNavigator2;

public final class ResolvedDeepLinkNavigatorFactory implements Factory<DeepLinkNavigator<DeepLink>> {
  private final Provider<ResolvedDeepLinkNavigator2> resolvedNavigatorProvider;

  public ResolvedDeepLinkNavigatorFactory(
      Provider<ResolvedDeepLinkNavigator2> resolvedNavigatorProvider) {
    this.resolvedNavigatorProvider = resolvedNavigatorProvider;
  }

  public static ResolvedDeepLinkNavigatorFactory create(
      Provider<ResolvedDeepLinkNavigator2> resolvedNavigatorProvider) {
    return new ResolvedDeepLinkNavigatorFactory(resolvedNavigatorProvider);
  }

  public static DeepLinkNavigator<DeepLink> providesResolvedDeepLinkNavigator(
      ResolvedDeepLinkNavigator2 resolvedNavigator) {
    // A null module result throws here rather than being returned as the navigator.
    return Preconditions.checkNotNullFromProvides(RootModule.Companion.providesResolvedDeepLinkNavigator(resolvedNavigator));
  }

  @Override
  public DeepLinkNavigator<DeepLink> get() {
    return providesResolvedDeepLinkNavigator(resolvedNavigatorProvider.get());
  }
}
