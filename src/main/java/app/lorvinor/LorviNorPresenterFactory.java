/*
 * Wraps the online home LorviNorInteractor in a LorviNorBackInteractor and fills the wrapper's
 * presenter, analytics and remote config members, the same pattern PresenterFactory follows for
 * incentives. That wrapper is the type LorviNorRouterFactory takes as its presenter argument.
 */
package app.lorvinor;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import app.home.online.LorviNorUi;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.online_home.LorviNorInteractor;

import rib.PresenterInjector;

/**
 * Builds an LorviNorBackInteractor around the shared LorviNorInteractor and fills its members.
 * Nothing is cached, so each get() yields a new wrapper.
 */
public final class LorviNorPresenterFactory implements Factory<LorviNorBackInteractor> {
  private final Provider<LorviNorInteractor> interactorProvider;

  private final Provider<LorviNorUi> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public LorviNorPresenterFactory(Provider<LorviNorInteractor> interactorProvider,
      Provider<LorviNorUi> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public LorviNorBackInteractor get() {
    // The wrapper must exist before the injectors run because they set members on it. Several
    // wrappers hold the same interactor only if interactorProvider returns the same object each
    // time.
    LorviNorBackInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static LorviNorPresenterFactory create(
      Provider<LorviNorInteractor> interactorProvider, Provider<LorviNorUi> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new LorviNorPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs the wrapper; presenter, analytics and remote config stay unset until the
   * injectors in get() run.
   */
  public static LorviNorBackInteractor newInstance(LorviNorInteractor interactor) {
    return new LorviNorBackInteractor(interactor);
  }
}
