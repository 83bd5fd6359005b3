/*
 * Builds a MyVehiclesInteractorImpl around a MyVehiclesInteractor, then fills three members
 * through injectors: the MyVehiclesActions via PresenterInjector, then analytics and remote config
 * via RibMembersInjector. The constructor receives only the interactor, so these members are set
 * by get() only after the constructor returns.
 */
package app.driver.onboarding2;

import analytics3.RemoteConfigRepo;

import app.myvehicles.ui.MyVehiclesActions;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.MyVehiclesInteractor;

public final class VehiclesPresenterFactory implements Factory<MyVehiclesInteractorImpl> {
  private final Provider<MyVehiclesInteractor> interactorProvider;

  private final Provider<MyVehiclesActions> presenterProvider;

  private final Provider<analytics14.AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public VehiclesPresenterFactory(Provider<MyVehiclesInteractor> interactorProvider,
      Provider<MyVehiclesActions> presenterProvider,
      Provider<analytics14.AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static VehiclesPresenterFactory create(
      Provider<MyVehiclesInteractor> interactorProvider,
      Provider<MyVehiclesActions> presenterProvider,
      Provider<analytics14.AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new VehiclesPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs the impl and performs no member injection; VehicleDetailsComponent.inject
   * performs the same three injections for an instance made elsewhere.
   */
  public static MyVehiclesInteractorImpl newInstance(MyVehiclesInteractor interactor) {
    return new MyVehiclesInteractorImpl(interactor);
  }

  @Override
  public MyVehiclesInteractorImpl get() {
    // Each get() makes a new instance; VehicleDetailsComponent keeps a single one by wrapping this
    // factory in DoubleCheck.
    MyVehiclesInteractorImpl instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
