/*
 * Creates a RallaLioInteractor2 that wraps the list interactor, then fills in three members after
 * construction. newInstance only runs the constructor, so a holder made through it has no
 * presenter, analytics or remote config until the injector calls in get() set them.
 */
package app.deliverynote.factories;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex.RallaLioListInteractor;
import norvatia.RallaLioView2;
import rib.PresenterInjector;
import analytics3.RemoteConfigRepo;

/**
 * Builds a RallaLioInteractor2 around the list interactor, then sets its presenter,
 * analytics and remote-config members through the injector calls in get().
 */
public final class RallaLioPresenterFactory implements Factory<RallaLioInteractor2> {
  private final Provider<RallaLioListInteractor> rallaLioInteractorProvider;

  private final Provider<RallaLioView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public RallaLioPresenterFactory(
      Provider<RallaLioListInteractor> rallaLioInteractorProvider,
      Provider<RallaLioView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.rallaLioInteractorProvider = rallaLioInteractorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static RallaLioPresenterFactory create(
      Provider<RallaLioListInteractor> rallaLioInteractorProvider,
      Provider<RallaLioView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new RallaLioPresenterFactory(rallaLioInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Callers that use this directly must inject the three members themselves.
   */
  public static RallaLioInteractor2 newInstance(RallaLioListInteractor lanlabex) {
    return new RallaLioInteractor2(lanlabex);
  }

  @Override
  public RallaLioInteractor2 get() {
    // The list interactor is resolved first because the constructor needs it; the other members
    // can only be set on an existing instance.
    RallaLioInteractor2 instance = newInstance(rallaLioInteractorProvider.get());
    // The presenter is set before analytics and remote config, and all three injectors write to
    // the instance that get() returns.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
