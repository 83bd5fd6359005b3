/*
 * Returns the language code of the system's primary locale, reading the locale list on API 24 and
 * above and the older single locale field below that.
 */
package com.zenrevan.android.driverapp.usecases;

import android.content.res.Resources;
import android.os.Build;
import android.os.Build.VERSION_CODES;

import org.jetbrains.annotations.NotNull;

import root.config.StringProvider;

public final class GetDeviceLocaleImpl implements StringProvider {

  @Override
  public @NotNull String invoke() {
    // Resources.getSystem() reads the device configuration, so an app-level locale override does
    // not change this result.
    if (Build.VERSION.SDK_INT >= VERSION_CODES.N) {
      return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
    } else {
      //noinspection deprecation
      return Resources.getSystem().getConfiguration().locale.getLanguage();
    }
  }
}
