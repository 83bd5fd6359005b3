/*
 * Supplies the RibView from a module method that takes no inputs.
 */
package app.orderflow3;

import app.orderflow3.OrderFlowBuilder.OrderFlowModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rib.RibView;

public final class OrderFlowPresenterFactory implements Factory<RibView> {
  public static OrderFlowPresenterFactory create() {
    // Returns one shared instance held in a nested class, so it is created when InstanceHolder is
    // first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static RibView presenter() {
    return Preconditions.checkNotNullFromProvides(OrderFlowModule.presenter());
  }

  @Override
  public RibView get() {
    return presenter();
  }

  private static final class InstanceHolder {
    static final OrderFlowPresenterFactory INSTANCE = new OrderFlowPresenterFactory();
  }
}
