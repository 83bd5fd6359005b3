/*
 * Dependency-injection factory held as one shared INSTANCE. Each get call still builds a new
 * GetUnwrappedError, which has no state.
 */
package com.zenrevan.android.driverapp.ribs.base.exceptions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUnwrappedError_Factory implements Factory<GetUnwrappedError> {
  public static final GetUnwrappedError_Factory INSTANCE = new GetUnwrappedError_Factory();

  @Override
  public GetUnwrappedError get() {
    return new GetUnwrappedError();
  }

  public static Factory<GetUnwrappedError> create() {
    return INSTANCE;
  }
}
