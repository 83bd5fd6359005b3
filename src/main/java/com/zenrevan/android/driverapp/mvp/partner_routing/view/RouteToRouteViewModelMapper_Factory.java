/*
 * Dagger factory for RouteToRouteViewModelMapper: get creates a new mapper each time it is called,
 * while create always returns the same shared INSTANCE of this factory.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.view;

import dagger.internal.Factory;

public final class RouteToRouteViewModelMapper_Factory implements Factory<RouteToRouteViewModelMapper> {
  public static final RouteToRouteViewModelMapper_Factory INSTANCE = new RouteToRouteViewModelMapper_Factory();

  @Override
  public RouteToRouteViewModelMapper get() {
    return new RouteToRouteViewModelMapper();
  }

  public static Factory<RouteToRouteViewModelMapper> create() {
    return INSTANCE;
  }
}
