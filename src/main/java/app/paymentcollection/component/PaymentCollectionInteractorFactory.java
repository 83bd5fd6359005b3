/*
 * Creates the payment collection interactor from four provider-supplied values by calling
 * PaymentCollectionModule. Each get() resolves all four providers and calls the module afresh.
 * Caching happens only through the DoubleCheck wrapper the component places around this factory. A
 * null returned by the module becomes a NullPointerException.
 */
package app.paymentcollection.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import devicecontrol.AudioPlayer;
import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionDependency;
import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionInteractor;
import paymentcollection2.PaymentCollectionEvents;

public final class PaymentCollectionInteractorFactory implements Factory<PaymentCollectionInteractor> {
  /**
   * Holds the parent component, despite its name; the component passes parentProvider here.
   */
  private final Provider<PaymentCollectionBuilder.PaymentCollectionParentComponent> componentProvider;

  private final Provider<PaymentCollectionEvents> presenterProvider;

  private final Provider<PaymentCollectionDependency> sharedDependencyProvider;

  /**
   * Despite its name, this holds the AudioPlayer; in the component it is the cached audio adapter.
   */
  private final Provider<AudioPlayer> dependencyProvider;

  public PaymentCollectionInteractorFactory(
      Provider<PaymentCollectionBuilder.PaymentCollectionParentComponent> componentProvider,
      Provider<PaymentCollectionEvents> presenterProvider,
      Provider<PaymentCollectionDependency> sharedDependencyProvider,
      Provider<AudioPlayer> dependencyProvider) {
    this.componentProvider = componentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PaymentCollectionInteractor get() {
    // Resolves the providers in argument order. A provider that caches hands back the same object
    // each time; the others may build a new one.
    return providePaymentCollectionInteractorMP(componentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), dependencyProvider.get());
  }

  /**
   * Equivalent to the constructor. The component uses this form while wiring.
   */
  public static PaymentCollectionInteractorFactory create(
      Provider<PaymentCollectionBuilder.PaymentCollectionParentComponent> componentProvider,
      Provider<PaymentCollectionEvents> presenterProvider,
      Provider<PaymentCollectionDependency> sharedDependencyProvider,
      Provider<AudioPlayer> dependencyProvider) {
    return new PaymentCollectionInteractorFactory(componentProvider, presenterProvider, sharedDependencyProvider, dependencyProvider);
  }

  /**
   * Usable directly when all four values are already in hand. Only the module's return value is
   * null-checked, not the arguments.
   */
  public static PaymentCollectionInteractor providePaymentCollectionInteractorMP(
      PaymentCollectionBuilder.PaymentCollectionParentComponent component,
      PaymentCollectionEvents presenter, PaymentCollectionDependency sharedDependency,
      AudioPlayer dependency) {
    return Preconditions.checkNotNullFromProvides(PaymentCollectionModule.providePaymentCollectionInteractorMP(component, presenter, sharedDependency, dependency));
  }
}
