/*
 * Static helpers for the app version code, short random identifiers, epoch seconds, file URIs that
 * other apps can open, screen width and a Google Maps navigation intent. Each one reads what it
 * needs from its arguments and keeps no shared state.
 */
package com.zenrevan.android.driverapp.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Build.VERSION_CODES;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.zenrevan.android.driverapp.R;

import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.util.UUID;

public class CommonUtils {
  public static int getAppVersionCode(Context context) {
    int versionCode;
    try {
      PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      versionCode = pInfo.versionCode;

      return versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      // A failed lookup becomes an unchecked exception, so callers never receive a fallback
      // version code.
      throw new RuntimeException("Could not get package code: " + e);
    }
  }

  public static String getUUID() {
    // Keeps only the last dash-separated group of a random UUID, which is 12 hex characters; for
    // example, a UUID ending in -446655440000 gives 446655440000.
    String[] uuid = UUID.randomUUID().toString().split("-");
    return uuid[uuid.length - 1];
  }

  public static long getTimeInSeconds() {
    return System.currentTimeMillis() / 1000L;
  }

  public static Uri getUriForVersion(Context context, File file) {
    Uri fileUri;

    // Below API 24 a raw file URI is used. From API 24 on, exposing file URIs to other apps
    // throws, so a FileProvider content URI is built instead, and the authority string must match
    // the provider declared in the manifest.
    if (Build.VERSION.SDK_INT < VERSION_CODES.N) {
      fileUri = Uri.fromFile(file);
    } else {
      String authority = context.getResources().getString(R.string.file_provider_authority);
      fileUri = FileProvider.getUriForFile(context, authority, file);
    }

    return fileUri;
  }

  /**
   * Fetches width of the phone.
   *
   * @param context app context
   * @return int - width of phone screen.
   */
  public static int getScreenWidth(Context context) {
    DisplayMetrics displayMetrics;
    displayMetrics = new DisplayMetrics();
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
    int widthPixels = displayMetrics.widthPixels;
    return widthPixels;
  }

  public static Intent getNavigationIntent(Context context, LatLng latLng) {
    // The navigation_uri format string receives latitude, longitude and this source value in that
    // order. setPackage limits the intent to the Google Maps app, so it resolves only if that app
    // is installed.
    String source = "d";

    String formattedUri = context.getResources()
        .getString(R.string.navigation_uri, latLng.latitude, latLng.longitude, source);
    Uri mapUri = Uri.parse(formattedUri);
    Intent mapIntent = new Intent(Intent.ACTION_VIEW, mapUri);
    mapIntent.setPackage("com.google.android.apps.maps");
    return mapIntent;
  }

}
