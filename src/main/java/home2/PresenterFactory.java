/*
 * Supplies the RibView returned by HomeModule.presenter(), which takes no inputs, so one shared
 * factory serves every caller.
 */
package home2;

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
    return Preconditions.checkNotNullFromProvides(HomeModule.presenter());
  }

  private static final class InstanceHolder {
    /**
     * Created once by JVM class initialization, the first time create() touches InstanceHolder.
     */
    static final PresenterFactory INSTANCE = new PresenterFactory();
  }
}
