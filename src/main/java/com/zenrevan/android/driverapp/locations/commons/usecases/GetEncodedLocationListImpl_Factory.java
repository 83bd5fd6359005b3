/*
 * Dagger Factory for GetEncodedLocationListImpl. create() always returns the one public static
 * INSTANCE, while get() builds a new, fieldless GetEncodedLocationListImpl each time.
 */
package com.zenrevan.android.driverapp.locations.commons.usecases;

import dagger.internal.Factory;

public final class GetEncodedLocationListImpl_Factory implements Factory<GetEncodedLocationListImpl> {
  public static final GetEncodedLocationListImpl_Factory INSTANCE = new GetEncodedLocationListImpl_Factory();

  public static Factory<GetEncodedLocationListImpl> create() {
    return INSTANCE;
  }

  @Override
  public GetEncodedLocationListImpl get() {
    return new GetEncodedLocationListImpl();
  }
}
