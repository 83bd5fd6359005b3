/*
 * Supplies RibView values by calling CreateLeadBuilder.CreateLeadModule.presenter on each get().
 * The factory itself is one shared stateless instance created on first use of the holder class,
 * and a null presenter throws NullPointerException.
 */
package app.createlead;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rib.RibView;

public final class PresenterFactory implements Factory<RibView> {
  public static PresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RibView presenter() {
    return Preconditions.checkNotNullFromProvides(CreateLeadBuilder.CreateLeadModule.presenter());
  }

  @Override
  public RibView get() {
    return presenter();
  }

  private static final class InstanceHolder {
    static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
