/*
 * Thin accessor for the application's Resources and its strings. The application field must be
 * injected before either method is called.
 */
package analytics5;

import android.content.res.Resources;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public class ResourceHelper {
  MainApplication application;

  public Resources getResources() {
    return application.getResources();
  }

  public String getString(int resourceId) {
    return application.getResources().getString(resourceId);
  }
}
