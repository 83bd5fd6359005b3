/*
 * Wraps a RaldeVoInteractor in a new RaldeVoRibInteractor and fills three of its members from
 * providers. It caches nothing, so every get() yields a fresh rib; RaldeVoComponent wraps it in
 * DoubleCheck to keep one per screen, and its inject() repeats the member steps for ribs built
 * elsewhere.
 */
package raldevo;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import app.raldevo.RaldeVoPresenter;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.payment_demo.RaldeVoInteractor;

/**
 * Creates a RaldeVoRibInteractor around the interactor, then sets its presenter, analytics and
 * remote config in that order.
 */
public final class RaldeVoInteractorInjectFactory implements dagger.internal.Factory<RaldeVoRibInteractor> {
  private final dagger.internal.Provider<RaldeVoInteractor> interactorProvider;

  private final dagger.internal.Provider<RaldeVoPresenter> presenterProvider;

  private final dagger.internal.Provider<AnalyticsTracker> analyticsProvider;

  private final dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public RaldeVoInteractorInjectFactory(
      dagger.internal.Provider<RaldeVoInteractor> interactorProvider,
      dagger.internal.Provider<RaldeVoPresenter> presenterProvider,
      dagger.internal.Provider<AnalyticsTracker> analyticsProvider,
      dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static RaldeVoInteractorInjectFactory create(
      dagger.internal.Provider<RaldeVoInteractor> interactorProvider,
      dagger.internal.Provider<RaldeVoPresenter> presenterProvider,
      dagger.internal.Provider<AnalyticsTracker> analyticsProvider,
      dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new RaldeVoInteractorInjectFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs; the presenter, analytics and remote config are not set here.
   */
  public static RaldeVoRibInteractor newInstance(RaldeVoInteractor arguments) {
    return new RaldeVoRibInteractor(arguments);
  }

  @Override
  public RaldeVoRibInteractor get() {
    // interactorProvider is resolved first, so the interactor exists before any member is
    // injected; under RaldeVoComponent this may be the first time provideInteractorMP runs.
    RaldeVoRibInteractor instance = newInstance(interactorProvider.get());
    rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // If analyticsProvider throws, the half-filled instance is dropped, never returned.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
