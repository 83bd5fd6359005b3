package app.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import analytics3.RemoteConfigRepo
import app.logging3.getApplicationInfoLoggedSync
import app.logging3.startActivityLogged
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.util.navigation.NavigationAppNotFoundException
import logger.android.LoggerProvider
import navigation.NavigationListener
import navigation.NavigationMetaData
import reporting.ErrorReporter
import obdatec.runOnMainThread
import java.util.Locale

/**
 * [NavigationLauncher] tries to launch a third party navigation app for navigation.
 */
class NavigationLauncher(
  private val context: Context,
  private val application: MainApplication,
  private val activity: Activity,
  private val remoteConfigRepo: RemoteConfigRepo,
) : NavigationListener {

  /**
   * Supplies the logger that navigate uses when launching fails.
   */
  companion object : LoggerProvider


  /**
   * Uses the same resource-formatted URI as buildGoogleMapsIntent; only the target package
   * differs.
   */
  private fun buildDgisIntent(navigationMetaData: NavigationMetaData): Intent {
    val intent = Intent(Intent.ACTION_VIEW, buildNavigationUri(navigationMetaData))
    intent.setPackage("ru.dublgis.dgismobile")
    return intent
  }

  private fun buildGoogleMapsIntent(navigationMetaData: NavigationMetaData): Intent {
    val intent = Intent(Intent.ACTION_VIEW, buildNavigationUri(navigationMetaData))
    intent.setPackage("com.google.android.apps.maps")
    return intent
  }


  private fun buildNavigationUri(navigationMetaData: NavigationMetaData): Uri {
    val navigationQuery = buildNavigationQuery(navigationMetaData)
    return Uri.parse(navigationQuery)
  }

  /**
   * Creates a navigation query intended to be used in implicit intents for navigation apps.
   * @return The navigation query string.
   */
  private fun buildNavigationQuery(navigationMetaData: NavigationMetaData): String {
    // The coordinates are always written first, using one of two format resources depending on
    // whether navMode is set. The avoid format is appended only when avoidParams is non-null and
    // non-empty. Locale.US keeps the decimal separator a dot, so a latitude of 25.2 is not written
    // as "25,2" on a device set to a comma locale.
    val queryBuilder = StringBuilder()

    // Add the navigation mode if provided.
    navigationMetaData.navMode?.let { navigableNavMode ->
      queryBuilder.append(
        String.format(
          Locale.US,
          activity.getString(R.string.map_navigation_uri_nav_mode_format),
          navigationMetaData.location.latitude,
          navigationMetaData.location.longitude,
          navigableNavMode.mode,
        )
      )
    } ?: run {
      // Add the coordinates without navigation mode.
      queryBuilder.append(
        String.format(
          Locale.US,
          activity.getString(R.string.map_navigation_uri_format),
          navigationMetaData.location.latitude,
          navigationMetaData.location.longitude,
        )
      )
    }

    // Add avoidance parameters if provided.
    navigationMetaData.avoidParams?.takeIf { it.isNotEmpty() }?.let { avoidParams ->
      queryBuilder.append(
        String.format(
          Locale.US,
          activity.getString(R.string.map_navigation_uri_avoid_format),
          navigationMetaData.avoidParams,
        )
      )
    }

    return queryBuilder.toString()
  }

  /**
   * The geo: URI carries raw coordinates only, so navMode and avoidParams are ignored. For
   * latitude 25.2 and longitude 55.3 the data is geo:25.2,55.3.
   */
  private fun buildRtaSmartDriveIntent(navigationMetaData: NavigationMetaData): Intent {
    val coordinatesString = "${navigationMetaData.location.latitude},${navigationMetaData.location.longitude}"
    val geoString = "geo:$coordinatesString"
    return Intent(Intent.ACTION_VIEW, Uri.parse(geoString)).apply { setPackage("com.mireo.rtasmartdrive") }
  }

  private fun buildWazeIntent(navigationMetaData: NavigationMetaData): Intent {
    val coordinatesString = "${navigationMetaData.location.latitude},${navigationMetaData.location.longitude}"
    val wazeString = "waze://?ll=$coordinatesString&navigate=yes"
    return Intent(Intent.ACTION_VIEW, Uri.parse(wazeString)).apply { setPackage("com.waze") }
  }

  /**
   * Same geo: URI as buildRtaSmartDriveIntent, bound to a different package.
   */
  private fun buildYangoIntent(navigationMetaData: NavigationMetaData): Intent {
    val coordinatesString = "${navigationMetaData.location.latitude},${navigationMetaData.location.longitude}"
    val geoString = "geo:$coordinatesString"
    return Intent(Intent.ACTION_VIEW, Uri.parse(geoString)).apply { setPackage("com.yango.maps.android") }
  }

  /**
   * Checks if a navigation app with the given package name is installed on the device.
   *
   * This function queries the package manager for the provided package name and determines
   * whether the app is installed. If the application is found, the function returns `true`;
   * otherwise, it reports an error and returns `false`.
   *
   * @param packageName The package name of the navigation app to check (e.g., "com.google.android.apps.maps").
   * @return `true` if the navigation app is installed, `false` otherwise.
   */
  private fun isNavigationAppInstalled(packageName: String): Boolean {
    val packageManager: PackageManager = this.context.packageManager

    // Any exception thrown by the lookup is sent to ErrorReporter wrapped in
    // NavigationAppNotFoundException and becomes false. As a result, each package that fails the
    // check files its own report during a single navigate call.
    return try {
      // API 33 and later take the ApplicationInfoFlags overload, while older versions take int
      // flags; 0 is passed in both cases.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        packageManager.getApplicationInfoLoggedSync(
          packageName,
          PackageManager.ApplicationInfoFlags.of(0),
          "NavigationLauncher"
        )
      } else {
        packageManager.getApplicationInfoLoggedSync(packageName, 0, "NavigationLauncher")
      }
      true // If the application is found, return true
    } catch (e: Exception) {
      ErrorReporter.onError(NavigationAppNotFoundException(e))
      false // If the application is not found, return false
    }
  }

  private fun noNavigationAppsMessage() = "No navigation apps found"

  private fun showNoAppsError(launcher: NavigationLauncher) {
    Toast.makeText(
      launcher.application,
      app.navigation.R.string.no_navigation_app_found_error,
      Toast.LENGTH_LONG
    ).show()
  }

  /**
   * The checks run in a fixed order, which also sets the chooser order: the first installed app
   * becomes the chooser's target intent.
   */
  private fun launchNavigationChooser(navigationMetaData: NavigationMetaData) {
    val intentList = arrayListOf<Intent>()
    if (isNavigationAppInstalled("com.google.android.apps.maps")) {
      intentList.add(buildGoogleMapsIntent(navigationMetaData))
    }

    if (isNavigationAppInstalled(navigationPackageWaze)) {
      intentList.add(buildWazeIntent(navigationMetaData))
    }

    if (isNavigationAppInstalled(navigationPackageDgis)) {
      intentList.add(buildDgisIntent(navigationMetaData))
    }

    if (isNavigationAppInstalled(navigationPackageRtaSmartDrive)) {
      intentList.add(buildRtaSmartDriveIntent(navigationMetaData))
    }


    if (isNavigationAppInstalled(navigationPackageYango)) {
      intentList.add(buildYangoIntent(navigationMetaData))
    }



    // With no installed app, the toast is posted to the main looper, so it shows even if navigate
    // runs on another thread. The method then returns without starting any activity.
    if (intentList.isEmpty()) {
      val launcherInstance = this

      Handler(Looper.getMainLooper()).post {
        showNoAppsToast(launcherInstance)
      }
      return
    }

    // Create the chooser dialog
    val chooserIntent =
      Intent.createChooser(intentList[0], "Choose an app for navigation").apply {
        // createChooser takes a single target, so the remaining intents go into
        // EXTRA_INITIAL_INTENTS. With three installed apps, index 0 is the target and subList(1,
        // 3) supplies the other two; with only one app, no extra is added.
        if (intentList.size > 1) {
          putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.subList(1, intentList.size).toTypedArray())
        }
      }
    activity.startActivityLogged(chooserIntent, "NavigationLauncher")
  }

  private fun showNoAppsToast(launcher: NavigationLauncher) {
    Toast.makeText( launcher.application,
                   "No navigation apps found",
                   Toast.LENGTH_SHORT
    ).show()
  }

  /**
   * These are the package names checked by launchNavigationChooser. They are set during
   * construction, before any method can read them.
   */
  private val navigationPackageRtaSmartDrive: String = "com.mireo.rtasmartdrive"
  private val navigationPackageWaze: String = "com.waze"

  private val navigationPackageDgis: String = "ru.dublgis.dgismobile"

  private val navigationPackageYango: String = "com.yango.maps.android"

  /**
   * Only ActivityNotFoundException is handled here: it is logged and answered with a long toast on
   * the main thread. Any other exception passes to the caller.
   */
  override fun navigate(navigationMetaData: NavigationMetaData) {
    try {
      launchNavigationChooser(navigationMetaData)
    } catch (e: ActivityNotFoundException) {
      logger.error(throwable = e, message = { noNavigationAppsMessage() }, tag = "NavigationLauncher")
      runOnMainThread {
        showNoAppsError(launcher = this@NavigationLauncher)
      }
    }
  }
}
