package app.platform

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import app.common.StyleRes
import com.squareup.picasso.Picasso
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import `in`.porter.driverapp.shared.entities.remoteconfig.ScreenConfigForMaintenance
import kotlinx.coroutines.CoroutineScope

/**
 * The full-screen notice that MaintenanceScreenHelper shows while the remote config marks the
 * driver's region as under maintenance: the config's image, title, description and footer. It
 * cannot be cancelled; the helper dismisses it when the maintenance ends.
 * The helper hands the scope of its main-dispatcher block; the screen runs nothing in it.
 */
class MaintenanceScreenDialog(
    private val activity: BaseActivity,
    @Suppress("UNUSED_PARAMETER") coroutineScope: CoroutineScope
) : Dialog(activity, StyleRes.FullScreenDialog) {

    fun showMaintenanceScreen(screenConfig: ScreenConfigForMaintenance) {
        setContentView(R.layout.dialog_maintenance_screen)
        setCancelable(false)
        findViewById<TextView>(R.id.title)?.text = screenConfig.title
        findViewById<TextView>(R.id.description)?.text = screenConfig.description
        findViewById<TextView>(R.id.footer)?.text = screenConfig.footerText
        // Picasso rejects an empty path, so a config without an image leaves the view empty.
        if (screenConfig.imageUrl.isNotBlank()) {
            Picasso.with(activity).load(screenConfig.imageUrl).into(findViewById<ImageView>(R.id.image))
        }
        show()
    }
}
