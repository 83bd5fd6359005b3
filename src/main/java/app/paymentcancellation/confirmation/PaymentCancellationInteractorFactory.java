/*
 * Produces PaymentLorriTroV2Interactor by taking the parent component, presenter and shared
 * dependency from their providers and passing them to the static
 * PaymentCancellationModule.providePaymentLorriTroV2InteractorMP.
 */
package app.paymentcancellation.confirmation;

import app.payment.cancellation.PaymentLorriTroV2Events;
import app.paymentcancellation.PaymentLorriTroV2Dependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.paymentplatform.paymentcancellationconfirmationv2.PaymentLorriTroV2Interactor;

public final class PaymentCancellationInteractorFactory implements Factory<PaymentLorriTroV2Interactor> {
  private final Provider<PaymentCancellationBuilder.PaymentCancellationParentComponent> parentComponentProvider;

  /**
   * Typed as the events interface; ComponentImpl supplies the bridge here through a raw cast.
   */
  private final Provider<PaymentLorriTroV2Events> presenterProvider;

  private final Provider<PaymentLorriTroV2Dependency> sharedDependencyProvider;

  public PaymentCancellationInteractorFactory(Provider<PaymentCancellationBuilder.PaymentCancellationParentComponent> parentComponentProvider,
      Provider<PaymentLorriTroV2Events> presenterProvider,
      Provider<PaymentLorriTroV2Dependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public PaymentLorriTroV2Interactor get() {
    // All three providers are called on every get(); ComponentImpl wraps this factory in
    // DoubleCheck, so there it runs once per component.
    return providePaymentLorriTroV2InteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get().
   */
  public static PaymentCancellationInteractorFactory create(
      Provider<PaymentCancellationBuilder.PaymentCancellationParentComponent> parentComponentProvider,
      Provider<PaymentLorriTroV2Events> presenterProvider,
      Provider<PaymentLorriTroV2Dependency> sharedDependencyProvider) {
    return new PaymentCancellationInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static PaymentLorriTroV2Interactor providePaymentLorriTroV2InteractorMP(
      PaymentCancellationBuilder.PaymentCancellationParentComponent parentComponent, PaymentLorriTroV2Events presenter, PaymentLorriTroV2Dependency sharedDependency) {
    // The module method is static, so no module instance is held; a null return becomes
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PaymentCancellationModule.providePaymentLorriTroV2InteractorMP(parentComponent, presenter, sharedDependency));
  }
}
