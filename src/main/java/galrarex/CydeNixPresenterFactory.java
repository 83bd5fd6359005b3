/*
 * In the component, the cached CydeNixViewInteractor provider and the view as presenter are passed
 * in here, so every instance made here gets the same view interactor and presenter even though
 * each instance is new. The component wraps this factory in a cache, so it runs once per
 * component.
 */
package galrarex;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import velrodex.CydeNixView2;
import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.CydeNixViewInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a CydeNixInteractor around the given CydeNixViewInteractor, then injects
 * its members. Nothing is cached here, so each get() makes a new instance unless the caller wraps
 * this factory.
 */
public final class CydeNixPresenterFactory implements Factory<CydeNixInteractor> {
  private final Provider<CydeNixViewInteractor> interactorProvider;

  private final Provider<CydeNixView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public CydeNixPresenterFactory(Provider<CydeNixViewInteractor> interactorProvider,
      Provider<CydeNixView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static CydeNixPresenterFactory create(
      Provider<CydeNixViewInteractor> interactorProvider,
      Provider<CydeNixView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new CydeNixPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs. Presenter, analytics and remote config are not injected, so a caller using
   * this directly must inject them itself.
   */
  public static CydeNixInteractor newInstance(CydeNixViewInteractor interactor) {
    return new CydeNixInteractor(interactor);
  }

  @Override
  public CydeNixInteractor get() {
    // The four providers are resolved in order: view interactor, presenter, analytics, remote
    // config. If one throws, for example a null remote config from the parent, the partly injected
    // instance is dropped and the exception propagates.
    CydeNixInteractor instance = newInstance(interactorProvider.get());
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
