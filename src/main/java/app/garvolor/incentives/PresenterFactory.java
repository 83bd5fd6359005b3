/*
 * Wraps a GalnoRioInteractor in a new IncentivesInteractor, then sets the wrapper's presenter,
 * analytics tracker and remote config through member injection. IncentivesComponent caches the
 * result, so the router and later requests share one wrapper.
 */
package app.garvolor.incentives;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;

import dagger.internal.Provider;

import garvolor.GarvoLorComponent;

import in.porter.driverapp.shared.root.loggedin.garvolor.incentives.GalnoRioInteractor;

import rib.PresenterInjector;

public final class PresenterFactory implements Factory<IncentivesInteractor> {
  private final Provider<GalnoRioInteractor> interactorProvider;

  private final Provider<GarvoLorComponent> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(Provider<GalnoRioInteractor> interactorProvider,
      Provider<GarvoLorComponent> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public IncentivesInteractor get() {
    // The wrapper is constructed first because the injectors below set members on an existing
    // object. The presenter goes in before analytics and remote config, the same order inject() in
    // IncentivesComponent uses.
    IncentivesInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static PresenterFactory create(
      Provider<GalnoRioInteractor> interactorProvider,
      Provider<GarvoLorComponent> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs the wrapper; a caller using this directly gets an object with no presenter,
   * analytics or remote config set.
   */
  public static IncentivesInteractor newInstance(
      GalnoRioInteractor interactor) {
    return new IncentivesInteractor(interactor);
  }
}
