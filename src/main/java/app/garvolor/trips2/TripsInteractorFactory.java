/*
 * Builds a TripsInteractor that wraps a GarvoLorTripsInteractor, then fills in three members: the
 * presenter, analytics and remote config. get() constructs first and injects afterwards, so the
 * object is incomplete until all three injector calls finish. If any provider throws, nothing is
 * returned. These are the same members that GarvoLorTripsComponent.inject sets on an existing
 * instance.
 */
package app.garvolor.trips2;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;


import in.porter.driverapp.shared.root.loggedin.garvolor.trips.GarvoLorTripsInteractor;

import rib.PresenterInjector;

public final class TripsInteractorFactory implements Factory<TripsInteractor> {
  private final Provider<GarvoLorTripsInteractor> interactorProvider;

  private final Provider<garvolor.api.GarvoLorTripsComponent> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public TripsInteractorFactory(
      Provider<GarvoLorTripsInteractor> interactorProvider,
      Provider<garvolor.api.GarvoLorTripsComponent> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public TripsInteractor get() {
    // Each get() creates a new TripsInteractor and reads interactorProvider again. With a
    // DoubleCheck-wrapped interactor provider, several TripsInteractor objects would wrap the same
    // interactor.
    TripsInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    BaseInteractorMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseInteractorMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static TripsInteractorFactory create(
      Provider<GarvoLorTripsInteractor> interactorProvider,
      Provider<garvolor.api.GarvoLorTripsComponent> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new TripsInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only wraps the given interactor and sets none of the injected members, so a caller using this
   * directly must inject them.
   */
  public static TripsInteractor newInstance(GarvoLorTripsInteractor interactor) {
    return new TripsInteractor(interactor);
  }
}
