package com.zenrevan.android.driverapp.ribs.base.exceptions;

import pi0.b_2;

/**
 * Stateless factory: INSTANCE is shared, but get() builds a new GetUnwrappedError on each call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUnwrappedError_Factory implements b_2<GetUnwrappedError> {
  public static final GetUnwrappedError_Factory INSTANCE = new GetUnwrappedError_Factory();

  @Override
  public GetUnwrappedError get() {
    return new GetUnwrappedError();
  }

  public static b_2<GetUnwrappedError> create() {
    return INSTANCE;
  }
}
