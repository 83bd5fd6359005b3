/*
 * Shared singleton factory. Each get call builds a new manager with its own separate
 * permissionResults, so a listener and its readers must share the same instance.
 */
package com.zenrevan.android.driverapp.ribs.main_app_compat.permission_result_manager;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionResultCompatManager_Factory implements Factory<PermissionResultCompatManager> {
  public static final PermissionResultCompatManager_Factory INSTANCE = new PermissionResultCompatManager_Factory();

  @Override
  public PermissionResultCompatManager get() {
    return new PermissionResultCompatManager();
  }

  public static Factory<PermissionResultCompatManager> create() {
    return INSTANCE;
  }
}
