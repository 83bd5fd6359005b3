/*
 * Static Android helpers: a Maps navigation intent for a GeoPoint, the default display's width, a
 * short random id, and a file Uri chosen by platform level.
 */
package analytics5;

import app.location8.GeoPoint;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.zenrevan.android.driverapp.R;

import java.io.File;
import java.util.UUID;

public class AndroidUtils {
  public static Intent getNavigationIntent(Context context, GeoPoint geoPoint) {

    // The URI is built from a string-resource pattern filled with latitude, longitude and the
    // literal "d". setPackage limits resolution to the Google Maps app, so starting the intent
    // fails when that app is absent.
    String navigationAction = context.getResources()
        .getString(R.string.google_maps_navigate_uri, geoPoint.getLatitude(),
            geoPoint.getLongitude(), "d");
    Uri gmmIntentUri = Uri.parse(navigationAction);
    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
    mapIntent.setPackage("com.google.android.apps.maps");
    return mapIntent;
  }

  public static int getScreenWidth(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics displaymetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(displaymetrics);
    // The width is in physical pixels, not dp.
    return displaymetrics.widthPixels;
  }

  // Last dash-separated group of a random UUID
  public static String getUUID() {
    // A UUID string has five dash-separated groups, and the last holds 12 hex characters, so the
    // result is always 12 characters long.
    String[] split = UUID.randomUUID().toString().split("-");
    return split[split.length - 1];
  }

  public static Uri getUriForVersion(final Context context, File file) {
    Uri fileUri;

    // Below API 24 a plain file Uri is returned. From API 24 on, FileProvider builds the Uri, and
    // its authority comes from a string resource that must match a provider declared in the
    // manifest.
    if (Build.VERSION.SDK_INT < 24) {
      fileUri = Uri.fromFile(file);
    } else {
      String authority = context.getResources().getString(R.string.provider_authority);
      fileUri = FileProvider.getUriForFile(context, authority, file);
    }

    return fileUri;
  }
}
