/*
 * Creates a new OwnerLocalRepoImpl around an OwnerRepository on each get call. create wraps the
 * repository provider, and newInstance builds one directly from a repository the caller already
 * has.
 */
package com.zenrevan.android.driverapp.data.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.owner.OwnerRepository;

/**
 * @see OwnerLocalRepoImpl#OwnerLocalRepoImpl(OwnerRepository)
 */
public final class AuthPreferencesFactory implements Factory<OwnerLocalRepoImpl> {
  private final Provider<OwnerRepository> dataSource;

  public AuthPreferencesFactory(Provider<OwnerRepository> dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public OwnerLocalRepoImpl get() {
    // A fresh lookup on the provider happens per call, so whether repositories share a data source
    // depends on that provider's scoping.
    return newInstance(dataSource.get());
  }

  public static AuthPreferencesFactory create(Provider<OwnerRepository> dataSource) {
    return new AuthPreferencesFactory(dataSource);
  }

  public static OwnerLocalRepoImpl newInstance(OwnerRepository dataSource) {
    return new OwnerLocalRepoImpl(dataSource);
  }
}
