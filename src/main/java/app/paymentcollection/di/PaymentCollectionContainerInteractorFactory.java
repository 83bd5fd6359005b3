/*
 * Creates the payment collection container interactor from the parent component and the shared
 * container dependency. It delegates to PaymentCollectionContainerModule and throws
 * NullPointerException if the module returns null. get() resolves both providers each time, so it
 * yields a new interactor per call unless wrapped; the payment collection component wraps it in
 * DoubleCheck, so there it is created once.
 */
package app.paymentcollection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerDependency;
import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerInteractor;

public final class PaymentCollectionContainerInteractorFactory implements Factory<PaymentCollectionContainerInteractor> {
  /**
   * Supplies the parent component, the first argument to the module.
   */
  private final Provider<PaymentCollectionContainerBuilder.ParentComponent> parentComponentProvider;

  /**
   * Supplies the PaymentCollectionContainerDependency that the builder received.
   */
  private final Provider<PaymentCollectionContainerDependency> containerProvider;

  public PaymentCollectionContainerInteractorFactory(
      Provider<PaymentCollectionContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<PaymentCollectionContainerDependency> containerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.containerProvider = containerProvider;
  }

  @Override
  public PaymentCollectionContainerInteractor get() {
    // The parent component is resolved before the container; if that throws, the container
    // provider is not asked.
    return providePaymentCollectionContainerInteractorMP(parentComponentProvider.get(), containerProvider.get());
  }

  public static PaymentCollectionContainerInteractorFactory create(
      Provider<PaymentCollectionContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<PaymentCollectionContainerDependency> containerProvider) {
    return new PaymentCollectionContainerInteractorFactory(parentComponentProvider, containerProvider);
  }

  /**
   * Static path for callers that already hold both values, with the same null check as get().
   */
  public static PaymentCollectionContainerInteractor providePaymentCollectionContainerInteractorMP(
      PaymentCollectionContainerBuilder.ParentComponent parentComponent,
      PaymentCollectionContainerDependency container) {
    return Preconditions.checkNotNullFromProvides(PaymentCollectionContainerModule.providePaymentCollectionContainerInteractorMP(parentComponent, container));
  }
}
