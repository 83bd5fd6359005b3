/*
 * Supplies OrderDetailToNavigationMetadataMapper instances through Dagger's Factory interface.
 */
package com.zenrevan.android.driverapp.ui.call_option;

import dagger.internal.Factory;

public final class OrderDetailToNavigationMetadataMapper_Factory implements Factory<OrderDetailToNavigationMetadataMapper> {
  static {
    new OrderDetailToNavigationMetadataMapper_Factory();
  }

  @Override
  public OrderDetailToNavigationMetadataMapper get() {
    // Each call builds a fresh mapper, and nothing is cached between calls.
    return new OrderDetailToNavigationMetadataMapper();
  }
}
