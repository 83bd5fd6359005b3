/*
 * Builds a GarvoTixInteractorBridge around the interactor, then fills its presenter, analytics and
 * remote config members. Each get() makes a new bridge. GarvoTixComponent caches this factory with
 * DoubleCheck, so there each component makes one bridge.
 */
package app.garvotix;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderearningdetails.orderearningdetailviewv2.GarvoTixV2Interactor;
import garvotix.viewmodel.AddressDetailsVM;
import rib.PresenterInjector;

@SuppressWarnings("all")
public final class GarvoTixPresenterFactory implements Factory<GarvoTixInteractorBridge> {
  private final Provider<GarvoTixV2Interactor> interactorProvider;

  private final Provider<AddressDetailsVM> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public GarvoTixPresenterFactory(Provider<GarvoTixV2Interactor> interactorProvider,
      Provider<AddressDetailsVM> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public GarvoTixInteractorBridge get() {
    // Construction comes first because the interactor is a constructor argument; the three members
    // below can only be set on an existing instance.
    GarvoTixInteractorBridge instance = newInstance(interactorProvider.get());
    // In GarvoTixComponent this is the same presenter provider the interactor factory receives, so
    // the bridge and the interactor share the upstream bridge object.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // No null check happens here; the analytics and remote config providers in GarvoTixComponent
    // check the parent's return values themselves.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static GarvoTixPresenterFactory create(
      Provider<GarvoTixV2Interactor> interactorProvider,
      Provider<AddressDetailsVM> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new GarvoTixPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Calls the constructor only; member injection is left to get() or to
   * GarvoTixComponent.inject().
   */
  public static GarvoTixInteractorBridge newInstance(
      GarvoTixV2Interactor interactor) {
    return new GarvoTixInteractorBridge(interactor);
  }
}
