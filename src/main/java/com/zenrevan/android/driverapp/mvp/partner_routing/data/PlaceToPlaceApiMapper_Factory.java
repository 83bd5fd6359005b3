/*
 * Dagger factory for PlaceToPlaceApiMapper: get returns a new mapper on every call, and create
 * hands back the one shared INSTANCE of this factory.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.data;

import dagger.internal.Factory;

public final class PlaceToPlaceApiMapper_Factory implements Factory<PlaceToPlaceApiMapper> {
  public static final PlaceToPlaceApiMapper_Factory INSTANCE = new PlaceToPlaceApiMapper_Factory();

  @Override
  public PlaceToPlaceApiMapper get() {
    return new PlaceToPlaceApiMapper();
  }

  public static Factory<PlaceToPlaceApiMapper> create() {
    return INSTANCE;
  }
}
