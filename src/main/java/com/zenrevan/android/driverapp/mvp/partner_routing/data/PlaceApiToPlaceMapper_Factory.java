/*
 * Dagger factory for PlaceApiToPlaceMapper: get builds a new mapper on every call, and create
 * returns the single shared INSTANCE of this factory.
 */
package com.zenrevan.android.driverapp.mvp.partner_routing.data;

import dagger.internal.Factory;

public final class PlaceApiToPlaceMapper_Factory implements Factory<PlaceApiToPlaceMapper> {
  public static final PlaceApiToPlaceMapper_Factory INSTANCE = new PlaceApiToPlaceMapper_Factory();

  @Override
  public PlaceApiToPlaceMapper get() {
    return new PlaceApiToPlaceMapper();
  }

  public static Factory<PlaceApiToPlaceMapper> create() {
    return INSTANCE;
  }
}
