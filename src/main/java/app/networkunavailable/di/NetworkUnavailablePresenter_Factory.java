/*
 * Produces NetworkUnavailableRibInteractor instances. get() constructs one around the interactor
 * from its provider, then sets presenter, analytics and remote config through the shared injector
 * helpers. The component's inject path calls the same three setters, so a rib interactor ends up
 * with the same members whichever route creates it.
 */
package app.networkunavailable.di;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.online_home.nonetwork.NetworkUnavailableInteractor;

import networkunavailable.NetworkUnavailablePresenter;

import rib.PresenterInjector;

public final class NetworkUnavailablePresenter_Factory implements Factory<NetworkUnavailableRibInteractor> {
  private final Provider<NetworkUnavailableInteractor> interactorProvider;

  private final Provider<NetworkUnavailablePresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public NetworkUnavailablePresenter_Factory(
      Provider<NetworkUnavailableInteractor> interactorProvider,
      Provider<NetworkUnavailablePresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static NetworkUnavailablePresenter_Factory create(
      Provider<NetworkUnavailableInteractor> interactorProvider,
      Provider<NetworkUnavailablePresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new NetworkUnavailablePresenter_Factory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Runs the constructor only; the returned instance has no presenter, analytics or remote config
   * until the injector calls in get() run.
   */
  public static NetworkUnavailableRibInteractor newInstance(NetworkUnavailableInteractor interactor) {
    return new NetworkUnavailableRibInteractor(interactor);
  }

  @Override
  public NetworkUnavailableRibInteractor get() {
    // The component memoizes the interactor provider, so every rib interactor built here wraps the
    // same interactor.
    NetworkUnavailableRibInteractor instance = newInstance(interactorProvider.get());
    // Member injection happens after construction, so these three values are not yet set while the
    // constructor runs.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
