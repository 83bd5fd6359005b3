/*
 * Dagger factory for DrawerItemsLauncherImpl, which needs four collaborators: the BaseActivity, a
 * ResourceProvider, RootConfigUrls and a ResolvedDeepLinkNavigator2. Each get pulls one value from
 * every provider and hands them to newInstance, so nothing is cached here and every call yields a
 * new launcher. create wraps the four providers, and newInstance lets values that are already
 * resolved bypass the providers.
 */
package app.presentation.factories;

import dagger.internal.Provider;

import analytics5.ResourceProvider;

import root.config.RootConfigUrls;

import com.zenrevan.android.driverapp.ui.base.BaseActivity;

import app.deeplink2.ResolvedDeepLinkNavigator2;

public final class StateFactory implements dagger.internal.Factory<DrawerItemsLauncherImpl> {
  private final Provider<BaseActivity> viewProvider;

  private final Provider<ResourceProvider> stateProvider;

  private final Provider<RootConfigUrls> repositoryProvider;

  private final Provider<ResolvedDeepLinkNavigator2> factoryProvider;

  public StateFactory(Provider<BaseActivity> viewProvider, Provider<ResourceProvider> stateProvider, Provider<RootConfigUrls> repositoryProvider, Provider<ResolvedDeepLinkNavigator2> factoryProvider) {
    this.viewProvider = viewProvider;
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static StateFactory create(Provider<BaseActivity> viewProvider, Provider<ResourceProvider> stateProvider, Provider<RootConfigUrls> repositoryProvider, Provider<ResolvedDeepLinkNavigator2> factoryProvider) {
    return new StateFactory(viewProvider, stateProvider, repositoryProvider, factoryProvider);
  }

  @Override
  public DrawerItemsLauncherImpl get() {
    // Providers are read left to right in constructor order, and a provider that throws stops the
    // call before any launcher exists.
    return newInstance(viewProvider.get(), stateProvider.get(), repositoryProvider.get(), factoryProvider.get());
  }

  public static DrawerItemsLauncherImpl newInstance(BaseActivity view, ResourceProvider state, RootConfigUrls repository, ResolvedDeepLinkNavigator2 factory) {
    return new DrawerItemsLauncherImpl(view, state, repository, factory);
  }
}
