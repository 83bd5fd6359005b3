/*
 * Dagger factory exposed through one static INSTANCE from create(). Every get() call returns a new
 * MutableNotificationDeeplinkStreamImp, so callers that need a shared stream must scope it
 * elsewhere.
 */
package in.porter.kmputils.moengage.notification;

import dagger.internal.Factory;

public final class MutableNotificationDeeplinkStreamImp_Factory implements Factory<MutableNotificationDeeplinkStreamImp> {
  public static final MutableNotificationDeeplinkStreamImp_Factory INSTANCE = new MutableNotificationDeeplinkStreamImp_Factory();

  @Override
  public MutableNotificationDeeplinkStreamImp get() {
    return new MutableNotificationDeeplinkStreamImp();
  }

  public static Factory<MutableNotificationDeeplinkStreamImp> create() {
    return INSTANCE;
  }
}
