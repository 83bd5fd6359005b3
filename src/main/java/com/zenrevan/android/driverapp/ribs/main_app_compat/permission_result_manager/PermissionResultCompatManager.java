/*
 * Receives permission results as a PermissionResultCompatListener and republishes them. Each
 * result passed to invoke is handed to the onNext of permissionResults, which is created once in
 * the constructor. Code that needs permission outcomes reads them from that field.
 */
package com.zenrevan.android.driverapp.ribs.main_app_compat.permission_result_manager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import permissionresult.PermissionResultCompat;
import permissionresult.PermissionResultCompatListener;

import yx1.d_2;

public final class PermissionResultCompatManager implements PermissionResultCompatListener {

  /**
   * Created once per manager and never reassigned, so every result from this manager goes to the
   * same object.
   */
  @NotNull
  public final d_2<PermissionResultCompat> permissionResults;

  public PermissionResultCompatManager() {
    d_2<PermissionResultCompat> subject = d_2.create();
    Intrinsics.checkNotNullExpressionValue(subject, "create<PermissionResultCompat>()");
    permissionResults = subject;
  }

  @Override
  public void invoke(@NotNull PermissionResultCompat permissionResult) {
    Intrinsics.checkNotNullParameter(permissionResult, "permissionResult");
    permissionResults.onNext(permissionResult);
  }
}
