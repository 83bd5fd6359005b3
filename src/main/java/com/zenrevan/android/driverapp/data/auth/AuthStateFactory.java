/*
 * Creates a new RoleApiMapper on every get. Because the factory holds no dependencies, create
 * hands back one shared factory instance.
 */
package com.zenrevan.android.driverapp.data.auth;

import dagger.internal.Factory;

/**
 * @see RoleApiMapper#RoleApiMapper()
 */
public final class AuthStateFactory implements Factory<RoleApiMapper> {
  @Override
  public RoleApiMapper get() {
    return newInstance();
  }

  public static AuthStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoleApiMapper newInstance() {
    return new RoleApiMapper();
  }

  /**
   * Holder class, so the shared factory is built only when create is first called.
   */
  private static final class InstanceHolder {
    static final AuthStateFactory INSTANCE = new AuthStateFactory();
  }
}
