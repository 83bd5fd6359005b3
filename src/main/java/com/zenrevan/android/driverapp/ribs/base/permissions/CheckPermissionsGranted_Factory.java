/*
 * Shared singleton factory for CheckPermissionsGranted. Each get call builds a fresh checker,
 * which is harmless because the checker has no fields.
 */
package com.zenrevan.android.driverapp.ribs.base.permissions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckPermissionsGranted_Factory implements Factory<CheckPermissionsGranted> {
  public static final CheckPermissionsGranted_Factory INSTANCE = new CheckPermissionsGranted_Factory();

  @Override
  public CheckPermissionsGranted get() {
    return new CheckPermissionsGranted();
  }

  public static Factory<CheckPermissionsGranted> create() {
    return INSTANCE;
  }
}
