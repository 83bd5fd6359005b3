/*
 * Builds a VehicleDetailsInteractor around an AlnoLixInteractor, then sets three members on it:
 * the presenter, an AnalyticsTracker and a RemoteConfigRepo. DaggerAlnoLixComponent wraps this
 * factory in DoubleCheck and feeds the result to AlnoLixRouterFactory, so each component gives its
 * router one instance.
 */
package ribs.vehicledetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import vehicledetails3.AlnoLixView2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.AlnoLixInteractor;

import rib.PresenterInjector;

/**
 * Produces a VehicleDetailsInteractor wrapping the shared AlnoLixInteractor, not a
 * presenter.
 */
public final class AlnoLixPresenterFactory implements Factory<VehicleDetailsInteractor> {
  private final Provider<AlnoLixInteractor> interactorProvider;

  /**
   * Supplies the AlnoLixView2 that injectPresenter receives.
   */
  private final Provider<AlnoLixView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

  public AlnoLixPresenterFactory(
      Provider<AlnoLixInteractor> interactorProvider,
      Provider<AlnoLixView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> getRemoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.getRemoteConfigRepoProvider = getRemoteConfigRepoProvider;
  }

  @Override
  public VehicleDetailsInteractor get() {
    // The constructor receives only the interactor. The other three values arrive by member
    // injection afterwards, so the object is incomplete until get() returns.
    VehicleDetailsInteractor instance = newInstance(interactorProvider.get());
    // The injection order is presenter, analytics, remote config. If a provider throws partway, no
    // instance is returned.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, getRemoteConfigRepoProvider.get());
    return instance;
  }

  public static AlnoLixPresenterFactory create(
      Provider<AlnoLixInteractor> interactorProvider,
      Provider<AlnoLixView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> getRemoteConfigRepoProvider) {
    return new AlnoLixPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider);
  }

  /**
   * newInstance does no injection. Code calling it directly must set the presenter, analytics and
   * remote config itself, as injectVehicleDetailsInteractor in DaggerAlnoLixComponent does.
   */
  public static VehicleDetailsInteractor newInstance(
      AlnoLixInteractor interactorMP) {
    return new VehicleDetailsInteractor(interactorMP);
  }
}
