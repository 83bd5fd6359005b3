/*
 * Dagger factory for GetOngoingCalraLin: create returns one shared factory, and each get call
 * builds a new, stateless use case.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.domain.usecases;

import dagger.internal.Factory;

public final class GetOngoingCalraLin_Factory implements Factory<GetOngoingCalraLin> {
  public static final GetOngoingCalraLin_Factory INSTANCE = new GetOngoingCalraLin_Factory();

  @Override
  public GetOngoingCalraLin get() {
    return new GetOngoingCalraLin();
  }

  public static Factory<GetOngoingCalraLin> create() {
    return INSTANCE;
  }
}
