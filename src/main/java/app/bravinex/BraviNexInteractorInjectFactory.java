/*
 * Wraps a BraviNexInteractor in a new BraviNexRibInteractor and fills three of its members from
 * providers. It caches nothing, so every get() yields a fresh rib; BraviNexComponent wraps it in
 * DoubleCheck to keep one per screen, and its inject() repeats the member steps for ribs built
 * elsewhere.
 */
package app.bravinex;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexInteractor;
import in.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexPresenter;

/**
 * Creates a BraviNexRibInteractor around the shared interactor, then sets its presenter,
 * analytics and remote config.
 */
public final class BraviNexInteractorInjectFactory implements Factory<BraviNexRibInteractor> {
  private final Provider<BraviNexInteractor> interactorProvider;

  private final Provider<BraviNexPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public BraviNexInteractorInjectFactory(
      Provider<BraviNexInteractor> interactorProvider,
      Provider<BraviNexPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static BraviNexInteractorInjectFactory create(
      Provider<BraviNexInteractor> interactorProvider,
      Provider<BraviNexPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new BraviNexInteractorInjectFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs; the presenter, analytics and remote config are not set here.
   */
  public static BraviNexRibInteractor newInstance(
      BraviNexInteractor arguments) {
    return new BraviNexRibInteractor(arguments);
  }

  @Override
  public BraviNexRibInteractor get() {
    // interactorProvider is resolved first, so the interactor exists before any member is
    // injected; under BraviNexComponent's wiring this may be the first time
    // BraviNexFactory.interactorMP runs.
    BraviNexRibInteractor instance = newInstance(interactorProvider.get());
    rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // If analyticsProvider throws, the half-filled instance is dropped, never returned.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
