/*
 * Creates a new DistinctRoleStream around an AuthRepository on each get call. create wraps a
 * repository provider, and newInstance lets a caller build a stream straight from a repository it
 * already holds.
 */
package com.zenrevan.android.driverapp.data.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see DistinctRoleStream#DistinctRoleStream(AuthRepository)
 */
public final class AuthApiClientFactory implements Factory<DistinctRoleStream> {
  private final Provider<AuthRepository> dataSource;

  public AuthApiClientFactory(Provider<AuthRepository> dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public DistinctRoleStream get() {
    // The repository is fetched again on every call, so streams share one repository only if that
    // provider is scoped.
    return newInstance(dataSource.get());
  }

  public static AuthApiClientFactory create(Provider<AuthRepository> dataSource) {
    return new AuthApiClientFactory(dataSource);
  }

  public static DistinctRoleStream newInstance(AuthRepository dataSource) {
    return new DistinctRoleStream(dataSource);
  }
}
