/*
 * Builds FenmeRexInteractor2 in two stages: the constructor takes the interactor, then
 * PresenterInjector and RibMembersInjector set the presenter, analytics and remote config. The
 * component's inject() uses the same injectors, but takes analytics and remote config from the
 * parent directly, whereas this class takes them from the providers it was given.
 */
package app.di.fenmerex;

import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import in.porter.driverapp.shared.root.loggedin.create_lead.vehicle_body_type.FenmeRexInteractor;

/**
 * Builds a FenmeRexInteractor2 and fills its presenter, analytics and remote config. Each
 * get() yields a new, separately injected instance.
 */
public final class FenmeRexMembersInjector implements Factory<FenmeRexInteractor2> {
  private final Provider<FenmeRexInteractor> interactorProvider;

  private final Provider<vehicle.bodytype.model.FenmeRexView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public FenmeRexMembersInjector(Provider<FenmeRexInteractor> interactorProvider,
      Provider<vehicle.bodytype.model.FenmeRexView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static FenmeRexMembersInjector create(
      Provider<FenmeRexInteractor> interactorProvider,
      Provider<vehicle.bodytype.model.FenmeRexView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new FenmeRexMembersInjector(interactorProvider, presenterProvider,
        analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs the object; an instance from this helper has no presenter, analytics or remote
   * config set.
   */
  public static FenmeRexInteractor2 newInstance(FenmeRexInteractor interactor) {
    return new FenmeRexInteractor2(interactor);
  }

  @Override
  public FenmeRexInteractor2 get() {
    // The interactor is fetched first. In the component that provider is memoized, so every
    // instance made here shares one interactor.
    FenmeRexInteractor2 instance= newInstance(interactorProvider.get());
    // Fields are set only after construction, so the constructor runs before the presenter,
    // analytics and remote config are in place.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
