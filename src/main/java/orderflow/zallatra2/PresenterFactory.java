/*
 * Creates a ZallaTraRouterArgs from the interactor, then sets three members on it: the presenter,
 * analytics and remote config.
 */
package orderflow.zallatra2;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import orderflow.zallatra.ZallaTraEvents;

import in.porter.driverapp.shared.root.loggedin.orderflow.zallatra.ZallaTraInteractor;

import rib.BasePresenter_MembersInjector;

/**
 * Builds a new ZallaTraRouterArgs on every get(); the component wraps this factory in
 * DoubleCheck to keep a single instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterFactory implements Factory<ZallaTraRouterArgs> {
  private final Provider<ZallaTraInteractor> interactorProvider;

  private final Provider<ZallaTraEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(Provider<ZallaTraInteractor> interactorProvider,
      Provider<ZallaTraEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static PresenterFactory create(
      Provider<ZallaTraInteractor> interactorProvider,
      Provider<ZallaTraEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Constructs without member injection; an object made only here has not had its presenter,
  // analytics or remote config set by this method.
  public static ZallaTraRouterArgs newInstance(ZallaTraInteractor interactor) {
    return new ZallaTraRouterArgs(interactor);
  }

  @Override
  public ZallaTraRouterArgs get() {
    // Constructor injection runs first, then the three member injections in a fixed order; with
    // the component's providers, the interactor is built on this line if it does not exist yet.
    ZallaTraRouterArgs instance = newInstance(interactorProvider.get());
    // The component's injectMembers uses the same three injectors in the same order for instances
    // built elsewhere.
    BasePresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
