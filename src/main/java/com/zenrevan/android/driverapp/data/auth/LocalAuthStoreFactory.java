/*
 * Creates a new GetLoggedInDriverRole around an AuthRepository each time get is called. create
 * wraps a repository provider, and newInstance builds one directly from a given repository.
 */
package com.zenrevan.android.driverapp.data.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see GetLoggedInDriverRole#GetLoggedInDriverRole(AuthRepository)
 */
public final class LocalAuthStoreFactory implements Factory<GetLoggedInDriverRole> {
  private final Provider<AuthRepository> dataSource;

  public LocalAuthStoreFactory(Provider<AuthRepository> dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public GetLoggedInDriverRole get() {
    // The repository is looked up per call, so sharing between instances depends on how the
    // AuthRepository provider is bound.
    return newInstance(dataSource.get());
  }

  public static LocalAuthStoreFactory create(Provider<AuthRepository> dataSource) {
    return new LocalAuthStoreFactory(dataSource);
  }

  public static GetLoggedInDriverRole newInstance(AuthRepository dataSource) {
    return new GetLoggedInDriverRole(dataSource);
  }
}
