/*
 * Dagger factory exposed through one static INSTANCE from create(). Each get() call returns a
 * fresh, stateless CanHandleMoEngageNotification.
 */
package in.porter.kmputils.moengage.usecases;

import dagger.internal.Factory;

public final class CanHandleMoEngageNotification_Factory implements Factory<CanHandleMoEngageNotification> {
  public static final CanHandleMoEngageNotification_Factory INSTANCE = new CanHandleMoEngageNotification_Factory();

  @Override
  public CanHandleMoEngageNotification get() {
    return new CanHandleMoEngageNotification();
  }

  public static Factory<CanHandleMoEngageNotification> create() {
    return INSTANCE;
  }
}
