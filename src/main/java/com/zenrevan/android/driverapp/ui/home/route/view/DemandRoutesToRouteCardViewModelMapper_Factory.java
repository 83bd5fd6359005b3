/*
 * Supplies Dagger with DemandRoutesToRouteCardViewModelMapper instances; each get call constructs
 * a new mapper that needs no dependencies.
 */
package com.zenrevan.android.driverapp.ui.home.route.view;

import dagger.internal.Factory;

public final class DemandRoutesToRouteCardViewModelMapper_Factory implements Factory<DemandRoutesToRouteCardViewModelMapper> {
  static {
    new DemandRoutesToRouteCardViewModelMapper_Factory();
  }

  @Override
  public DemandRoutesToRouteCardViewModelMapper get() {
    return new DemandRoutesToRouteCardViewModelMapper();
  }
}
