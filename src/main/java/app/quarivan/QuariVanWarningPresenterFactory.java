/*
 * Creates a QuariVanWarningInteractorHolder from the interactor provider, then injects its
 * presenter, analytics and remote config in a fixed order.
 */
package app.quarivan;

import rib.PresenterInjector;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import app.wallet.lowbalance.QuariVanWarningView2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.walletcard.walletlowbalancewarning.QuariVanWarningInteractor;

/**
 * Builds a QuariVanWarningInteractorHolder and injects its presenter, analytics and remote
 * config members. Every get() creates a new holder unless the caller memoizes it.
 */
public final class QuariVanWarningPresenterFactory implements Factory<QuariVanWarningInteractorHolder> {
  private final Provider<QuariVanWarningInteractor> interactorProvider;

  /**
   * In the warning component this provider resolves to the view object itself, cast to
   * QuariVanWarningView2.
   */
  private final Provider<QuariVanWarningView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public QuariVanWarningPresenterFactory(
      Provider<QuariVanWarningInteractor> interactorProvider,
      Provider<QuariVanWarningView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static QuariVanWarningPresenterFactory create(
      Provider<QuariVanWarningInteractor> interactorProvider,
      Provider<QuariVanWarningView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new QuariVanWarningPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs the holder. Its injected members stay unset until the three injector calls
   * run, as in get() or the component's inject().
   */
  public static QuariVanWarningInteractorHolder newInstance(
      QuariVanWarningInteractor interactor) {
    return new QuariVanWarningInteractorHolder(interactor);
  }

  @Override
  public QuariVanWarningInteractorHolder get() {
    // The interactor is pulled first. In the component that provider is memoized, so every holder
    // wraps the same interactor.
    QuariVanWarningInteractorHolder instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Only after this line are all three injected members set.
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
