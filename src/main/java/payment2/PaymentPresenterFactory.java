/*
 * Stateless factory that asks PaymentModule2.presenter() for a RibView on each get(); create()
 * always returns one shared instance.
 */
package payment2;

import rib.RibView;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class PaymentPresenterFactory implements Factory<RibView> {
  @Override
  public RibView get() {
    return presenter();
  }

  public static PaymentPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RibView presenter() {
    return Preconditions.checkNotNullFromProvides(PaymentModule2.presenter());
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final PaymentPresenterFactory INSTANCE = new PaymentPresenterFactory();
  }
}
