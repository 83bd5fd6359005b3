/*
 * Produces the shared PaymentInteractor by resolving the parent component and PaymentDependency
 * providers and passing both to PaymentModule2.provideSharedInteractor. It keeps no instance of
 * its own; PaymentComponent wraps it in DoubleCheck to get a single interactor.
 */
package payment2;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.payment.PaymentInteractor;

import payment.PaymentDependency;

public final class PaymentInteractorFactory implements Factory<PaymentInteractor> {
  private final Provider<PaymentBuilder.PaymentParentComponent> parentComponentProvider;

  private final Provider<PaymentDependency> sharedDependencyProvider;

  public PaymentInteractorFactory(Provider<PaymentBuilder.PaymentParentComponent> parentComponentProvider,
      Provider<PaymentDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  /**
   * Both providers are resolved on every call, so each get() asks the module for a new interactor.
   */
  @Override
  public PaymentInteractor get() {
    return provideSharedInteractor(parentComponentProvider.get(), sharedDependencyProvider.get());
  }

  public static PaymentInteractorFactory create(
      Provider<PaymentBuilder.PaymentParentComponent> parentComponentProvider,
      Provider<PaymentDependency> sharedDependencyProvider) {
    return new PaymentInteractorFactory(parentComponentProvider, sharedDependencyProvider);
  }

  /**
   * A null from the module becomes NullPointerException rather than being handed to callers.
   */
  public static PaymentInteractor provideSharedInteractor(
      PaymentBuilder.PaymentParentComponent parentComponent, PaymentDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(PaymentModule2.provideSharedInteractor(parentComponent, sharedDependency));
  }
}
