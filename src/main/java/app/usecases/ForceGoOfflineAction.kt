/*
 * Starts MainActivity from the given activity, using a custom go-offline action string so that
 * MainActivity can tell this launch apart, and logs the launch under the label ForceGoOffline.
 */
package app.usecases

import app.logging3.startActivityLogged
import androidx.appcompat.app.AppCompatActivity
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity

class ForceGoOfflineAction(private val activity: AppCompatActivity) {

  operator fun invoke() {
    val mainIntent = MainActivity.getLaunchingIntent(activity)
    // The action is assigned after the intent is built, so it replaces any action the launching
    // intent already had.
    mainIntent.action = "com.zenrevan.android.driverapp.go_offline_from_popup"
    activity.startActivityLogged(mainIntent, "ForceGoOffline")
  }
}
