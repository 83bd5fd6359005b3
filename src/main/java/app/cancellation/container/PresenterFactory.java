/*
 * Supplies the cancellation container presenter from the module's static method through one shared
 * factory instance. get() calls the module each time, and the holder class loads on the first
 * create() call.
 */
package app.cancellation.container;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rib.RibView;

public final class PresenterFactory implements Factory<RibView> {
  @Override
  public RibView get() {
    return presenter();
  }

  public static PresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RibView presenter() {
    return Preconditions.checkNotNullFromProvides(CancellationContainerModule.presenter());
  }

  private static final class InstanceHolder {
    static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
