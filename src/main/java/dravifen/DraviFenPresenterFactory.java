/*
 * Produces a DraviFenInteractorNode around the interactor and then fills in its presenter,
 * analytics tracker and remote config repo. get() fetches the interactor first, which may build
 * the whole interactor chain, then constructs the node and injects the other three values into it.
 * Each call yields a new node; any sharing comes from the provider that wraps this factory.
 */
package dravifen;

import in.porter.driverapp.shared.root.loggedin.orderflow.dravifen.DraviFenInteractor;

import ordercard.DraviFenListener;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import rib.PresenterInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DraviFenPresenterFactory implements Factory<DraviFenInteractorNode> {
  private final Provider<DraviFenInteractor> interactorProvider;

  private final Provider<DraviFenListener> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public DraviFenPresenterFactory(
      Provider<DraviFenInteractor> interactorProvider,
      Provider<DraviFenListener> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static DraviFenPresenterFactory create(
      Provider<DraviFenInteractor> interactorProvider,
      Provider<DraviFenListener> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new DraviFenPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs the node with only its interactor. A caller using this method directly must inject
   * the presenter, analytics and remote config itself, as get() does.
   */
  public static DraviFenInteractorNode newInstance(DraviFenInteractor interactor) {
    return new DraviFenInteractorNode(interactor);
  }

  @Override
  public DraviFenInteractorNode get() {
    DraviFenInteractorNode instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
