package app.presentation.factories;

import Gt.f_2;

import analytics5.ResourceProvider;

import root.config.RootConfigUrls;

import com.zenrevan.android.driverapp.ui.base.BaseActivity;

import app.deeplink2.ResolvedDeepLinkNavigator2;

/**
 * Field names do not match what they hold: stateProvider yields ResourceProvider,
 * repositoryProvider yields RootConfigUrls, factoryProvider yields the deep-link navigator.
 */
public final class StateFactory implements Gt.c_2<DrawerItemsLauncherImpl> {
  private final f_2<BaseActivity> viewProvider;

  private final f_2<ResourceProvider> stateProvider;

  private final f_2<RootConfigUrls> repositoryProvider;

  private final f_2<ResolvedDeepLinkNavigator2> factoryProvider;

  public StateFactory(f_2<BaseActivity> viewProvider, f_2<ResourceProvider> stateProvider, f_2<RootConfigUrls> repositoryProvider, f_2<ResolvedDeepLinkNavigator2> factoryProvider) {
    this.viewProvider = viewProvider;
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static StateFactory create(f_2<BaseActivity> viewProvider, f_2<ResourceProvider> stateProvider, f_2<RootConfigUrls> repositoryProvider, f_2<ResolvedDeepLinkNavigator2> factoryProvider) {
    return new StateFactory(viewProvider, stateProvider, repositoryProvider, factoryProvider);
  }

  @Override
  public DrawerItemsLauncherImpl get() {
    // Every call builds a new DrawerItemsLauncherImpl. This class keeps no instance between calls.
    return newInstance(viewProvider.get(), stateProvider.get(), repositoryProvider.get(), factoryProvider.get());
  }

  public static DrawerItemsLauncherImpl newInstance(BaseActivity view, ResourceProvider state, RootConfigUrls repository, ResolvedDeepLinkNavigator2 factory) {
    return new DrawerItemsLauncherImpl(view, state, repository, factory);
  }
}
