/*
 * Maps the application's display density scale factor to an Android density bucket name, using the
 * application field set by its members injector.
 */
package analytics5;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public class DisplayDensityHelper {
  MainApplication application;

  /**
   * Package-private, so only code in this package, such as its factory, can construct it.
   */
  DisplayDensityHelper() {}

  public String getDisplayDensity() {
    final double density = application.getResources().getDisplayMetrics().density;
    String density_string = "ldpi";
    // The thresholds sit just below 4, 3, 2, 1.5 and 1, so a scale stored a hair under 2.0 still
    // counts as xhdpi. For example, 2.625 gives xhdpi, and anything under 0.99999 stays ldpi.
    if (density >= 3.99999) {
      density_string = "xxxhdpi";
    } else if (density >= 2.99999) {
      density_string = "xxhdpi";
    } else if (density >= 1.99999) {
      density_string = "xhdpi";
    } else if (density >= 1.49999) {
      density_string = "hdpi";
    } else if (density >= 0.99999) {
      density_string = "mdpi";
    }
    return density_string;
  }
}
