/*
 * Injector factory for GetConnectivityDetailsVersionBelowMarshmallow: the class has no
 * dependencies, so one shared factory instance serves every request, and get() builds a new
 * use-case object on each call.
 */
package com.zenrevan.android.driverapp.util.connectivityChangeReceiver.usecases;

import dagger.internal.Factory;

public final class GetConnectivityDetailsVersionBelowMarshmallow_Factory implements Factory<GetConnectivityDetailsVersionBelowMarshmallow> {
  public static final GetConnectivityDetailsVersionBelowMarshmallow_Factory INSTANCE = new GetConnectivityDetailsVersionBelowMarshmallow_Factory();

  public static Factory<GetConnectivityDetailsVersionBelowMarshmallow> create() {
    return INSTANCE;
  }

  @Override
  public GetConnectivityDetailsVersionBelowMarshmallow get() {
    return new GetConnectivityDetailsVersionBelowMarshmallow();
  }
}
