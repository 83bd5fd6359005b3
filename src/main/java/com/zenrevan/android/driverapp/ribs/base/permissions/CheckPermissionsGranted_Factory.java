package com.zenrevan.android.driverapp.ribs.base.permissions;

import pi0.b_2;

/**
 * Shared singleton factory; each get() returns a new stateless checker.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckPermissionsGranted_Factory implements b_2<CheckPermissionsGranted> {
  public static final CheckPermissionsGranted_Factory INSTANCE = new CheckPermissionsGranted_Factory();

  @Override
  public CheckPermissionsGranted get() {
    return new CheckPermissionsGranted();
  }

  public static b_2<CheckPermissionsGranted> create() {
    return INSTANCE;
  }
}
