/*
 * Supplies VehicleRegistrationInteractor by calling the static VehicleRegistrationModule method
 * with four resolved dependencies: the parent component, a PaymentStore, the shared
 * VehicleRegistrationDependency and an EventRecorder2. VehicleRegistrationComponent wraps this
 * factory in DoubleCheck. Within one component, the interactor is therefore built once and reused
 * both by interactorMP and by the node that PresenterFactory creates.
 */
package app.factory.vehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics7.EventRecorder2;
import app.payment.vm.PaymentStore;
import app.vehicleregistration4.VehicleRegistrationDependency;
import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib.VehicleRegistrationInteractor;

public final class InteractorFactory implements Factory<VehicleRegistrationInteractor> {
  private final Provider<VehicleRegistrationBuilder.VehicleRegistrationParentComponent> parentComponentProvider;

  private final Provider<PaymentStore> presenterProvider;

  private final Provider<VehicleRegistrationDependency> sharedDependencyProvider;

  private final Provider<EventRecorder2> eventRecorderProvider;

  public InteractorFactory(
      Provider<VehicleRegistrationBuilder.VehicleRegistrationParentComponent> parentComponentProvider,
      Provider<PaymentStore> presenterProvider,
      Provider<VehicleRegistrationDependency> sharedDependencyProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.eventRecorderProvider = eventRecorderProvider;
  }

  @Override
  public VehicleRegistrationInteractor get() {
    // The providers are queried in parameter order on every call. The factory caches nothing, so
    // without DoubleCheck it would build a new interactor each time.
    return provideVehicleRegistrationInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), eventRecorderProvider.get());
  }

  public static InteractorFactory create(
      Provider<VehicleRegistrationBuilder.VehicleRegistrationParentComponent> parentComponentProvider,
      Provider<PaymentStore> presenterProvider,
      Provider<VehicleRegistrationDependency> sharedDependencyProvider,
      Provider<EventRecorder2> eventRecorderProvider) {
    return new InteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, eventRecorderProvider);
  }

  /**
   * The method is static, so the module method needs no module instance. A null result fails
   * checkNotNullFromProvides with NullPointerException.
   */
  public static VehicleRegistrationInteractor provideVehicleRegistrationInteractorMP(
      VehicleRegistrationBuilder.VehicleRegistrationParentComponent parentComponent,
      PaymentStore presenter, VehicleRegistrationDependency sharedDependency,
      EventRecorder2 eventRecorder) {
    return Preconditions.checkNotNullFromProvides(VehicleRegistrationModule.provideVehicleRegistrationInteractorMP(parentComponent, presenter, sharedDependency, eventRecorder));
  }
}
