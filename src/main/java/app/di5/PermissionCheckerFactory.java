/*
 * Supplies LocationPermissionChecker by calling the module's no-argument permissionChecker method
 * every time get() runs.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.permission3.LocationPermissionChecker;

public final class PermissionCheckerFactory implements Factory<LocationPermissionChecker> {
  private final MainApplicationModule module;

  public PermissionCheckerFactory(MainApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocationPermissionChecker get() {
    return permissionChecker(module);
  }

  public static PermissionCheckerFactory create(MainApplicationModule module) {
    return new PermissionCheckerFactory(module);
  }

  public static LocationPermissionChecker permissionChecker(MainApplicationModule instance) {
    // A null from the module surfaces as a NullPointerException here, not at a later use.
    return Preconditions.checkNotNullFromProvides(instance.permissionChecker());
  }
}
