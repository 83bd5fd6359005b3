/*
 * Provides the RolesRepository binding by passing a RolesRepoImpl from its provider into
 * AuthModule.rolesRepo. A new lookup happens on each get call.
 */
package com.zenrevan.android.driverapp.data.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import role.RolesRepository;

/**
 * @see AuthModule#rolesRepo(RolesRepoImpl)
 */
public final class RolesRepoFactory implements Factory<RolesRepository> {
  private final AuthModule module;

  private final Provider<RolesRepoImpl> rolesRepoProvider;

  public RolesRepoFactory(AuthModule module, Provider<RolesRepoImpl> rolesRepoProvider) {
    this.module = module;
    this.rolesRepoProvider = rolesRepoProvider;
  }

  @Override
  public RolesRepository get() {
    return rolesRepo(module, rolesRepoProvider.get());
  }

  public static RolesRepository rolesRepo(AuthModule instance, RolesRepoImpl rolesRepoImpl) {
    // Throws a NullPointerException if rolesRepo returns null, so a missing repository fails at
    // this binding rather than in a caller.
    return Preconditions.checkNotNullFromProvides(instance.rolesRepo(rolesRepoImpl));
  }
}
