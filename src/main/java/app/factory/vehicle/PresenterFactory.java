/*
 * Creates VehicleRegistrationInteractorNode objects and fills in their members after construction.
 * The node is built around a VehicleRegistrationInteractor. Then a PaymentStore is set as its
 * presenter, and an AnalyticsTracker and a RemoteConfigRepo are set through RibMembersInjector.
 * Each get queries all four providers once.
 */
package app.factory.vehicle;

import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import app.payment.vm.PaymentStore;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib.VehicleRegistrationInteractor;

public final class PresenterFactory implements Factory<VehicleRegistrationInteractorNode> {
  private final Provider<VehicleRegistrationInteractor> interactorProvider;

  private final Provider<PaymentStore> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public PresenterFactory(
      Provider<VehicleRegistrationInteractor> interactorProvider,
      Provider<PaymentStore> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public VehicleRegistrationInteractorNode get() {
    // The members are injected only after the constructor returns, so any value the constructor
    // would read from them is not yet set at that point.
    VehicleRegistrationInteractorNode instance = newInstance(interactorProvider.get());
    // After this line and the two below, the node holds the presenter, analytics and remote
    // config, in that order. If a provider throws partway, the node is left partly filled and is
    // not returned.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }

  public static PresenterFactory create(
      Provider<VehicleRegistrationInteractor> interactorProvider,
      Provider<PaymentStore> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * newInstance only constructs the node. A caller using it directly gets a node without
   * presenter, analytics or remote config until the component's inject method or the injector
   * calls above are applied.
   */
  public static VehicleRegistrationInteractorNode newInstance(
      VehicleRegistrationInteractor listener) {
    return new VehicleRegistrationInteractorNode(listener);
  }
}
