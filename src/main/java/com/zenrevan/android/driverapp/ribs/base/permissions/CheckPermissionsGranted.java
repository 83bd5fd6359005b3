/*
 * Decides whether a permission request fully succeeded. It returns true only when the results
 * array is non-empty and every entry equals PERMISSION_GRANTED.
 */
package com.zenrevan.android.driverapp.ribs.base.permissions;

import android.content.pm.PackageManager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CheckPermissionsGranted {

  public CheckPermissionsGranted() {

  }

  public boolean invoke(@NotNull int[] grantResults) {
    Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    boolean granted;
    // An empty results array counts as not granted, so it yields false rather than a vacuous true.
    if (!(grantResults.length == 0)) {
      int[] results = grantResults;
      int count = grantResults.length;
      int index = 0;

      boolean allGranted;
      while (true) {
        if (index >= count) {
          allGranted = true;
          break;
        }

        int result = results[index];
        // Stops at the first failing entry; for example, [GRANTED, DENIED] breaks at index 1 and
        // returns false.
        if (result != PackageManager.PERMISSION_GRANTED) {
          allGranted = false;
          break;
        }

        ++index;
      }

      granted = allGranted;
    } else {
      granted = false;
    }

    return granted;
  }

}
