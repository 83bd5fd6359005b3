/*
 * Supplies the footer's RibView from the module's static presenter method and rejects a null
 * result. The factory has no state, so create returns one shared instance.
 */
package home.footer;

import rib.RibView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<RibView> {
  @Override
  public RibView get() {
    return presenter();
  }

  public static PresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RibView presenter() {
    return Preconditions.checkNotNullFromProvides(HomeFooterBuilder.HomeFooterModule.presenter());
  }

  /**
   * The holder is initialized on first access to INSTANCE, so the shared factory is created lazily
   * and once.
   */
  private static final class InstanceHolder {
    static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
