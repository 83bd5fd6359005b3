/*
 * Hands out the payment collection presenter from PaymentCollectionContainerModule.presenter(),
 * which must not return null. get() calls the module every time, so a single presenter depends on
 * the caller wrapping this factory in DoubleCheck.
 */
package app.paymentcollection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rib.RibView;

public final class PaymentCollectionPresenterFactory implements Factory<RibView> {
  @Override
  public RibView get() {
    return presenter();
  }

  public static PaymentCollectionPresenterFactory create() {
    // Returns the one shared factory instead of making a new one.
    return InstanceHolder.INSTANCE;
  }

  public static RibView presenter() {
    return Preconditions.checkNotNullFromProvides(PaymentCollectionContainerModule.presenter());
  }

  // Lazily created shared instance, since the factory holds no state.
  private static final class InstanceHolder {
    static final PaymentCollectionPresenterFactory INSTANCE = new PaymentCollectionPresenterFactory();
  }
}
