/*
 * Supplies the RibView presenter from AlsavioModule. create() returns one shared factory held in a
 * lazily loaded Holder class. get() asks the module again on each call, so any caching depends on
 * a DoubleCheck wrapper around it.
 */
package app.alsavio;

import rib.RibView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Presenter_Factory implements Factory<RibView> {
  @Override
  public RibView get() {
    return presenter$alsavio_release();
  }

  public static Presenter_Factory create() {
    return Holder.INSTANCE;
  }

  public static RibView presenter$alsavio_release() {
    return Preconditions.checkNotNullFromProvides(AlsavioModule.presenter$partnerApp_V5_134_3_productionRelease());
  }

  private static final class Holder {
    static final Presenter_Factory INSTANCE = new Presenter_Factory();
  }
}
