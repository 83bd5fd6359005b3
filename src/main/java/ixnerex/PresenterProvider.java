/*
 * Supplies the QuanoNix RibView from QuanoNixModule.presenter() and rejects a null result; the
 * factory holds no state, so create() hands out one shared instance.
 */
package ixnerex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rib.RibView;

public final class PresenterProvider implements Factory<RibView> {
  @Override
  public RibView get() {
    return presenter();
  }

  public static PresenterProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static RibView presenter() {
    return Preconditions.checkNotNullFromProvides(QuanoNixModule.presenter());
  }

  /**
   * The holder class is loaded on the first create() call, so the JVM creates INSTANCE lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final PresenterProvider INSTANCE = new PresenterProvider();
  }
}
