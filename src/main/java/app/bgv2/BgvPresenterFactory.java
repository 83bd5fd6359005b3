/*
 * Builds a BgvRibInteractor around a BgvInteractor, then field-injects its presenter, analytics
 * tracker and remote config repository, so the object is fully wired before get() returns it. Each
 * get() constructs a new instance. DaggerBgvComponent wraps this factory in DoubleCheck, which
 * makes it one shared rib interactor per component, and that instance goes to the router.
 */
package app.bgv2;

import analytics3.RemoteConfigRepo;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.bgv.BgvInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.uber.rib.core.Interactor_MembersInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import analytics14.AnalyticsTracker;

import bgv.status.BgvStatusScreenState;

public final class BgvPresenterFactory implements Factory<BgvRibInteractor> {
  private final Provider<BgvInteractor> interactorProvider;

  private final Provider<BgvStatusScreenState> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public BgvPresenterFactory(Provider<BgvInteractor> interactorProvider,
      Provider<BgvStatusScreenState> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static BgvPresenterFactory create(Provider<BgvInteractor> interactorProvider,
      Provider<BgvStatusScreenState> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new BgvPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * This only runs the constructor, so a caller that uses it directly must still set the
   * presenter, analytics and remote config members itself.
   */
  public static BgvRibInteractor newInstance(BgvInteractor interactor) {
    return new BgvRibInteractor(interactor);
  }

  @Override
  public BgvRibInteractor get() {
    BgvRibInteractor instance = newInstance(interactorProvider.get());
    // These members are set after construction, so the BgvRibInteractor constructor cannot depend
    // on the presenter, analytics or remote config already being present.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
