/*
 * Supplies the hosting activity as the context BasePhoneCaller uses to open the dialer.
 */
package phoneCall

import android.content.Context
import app.permission3.ActivityPermissionContext
import com.zenrevan.android.driverapp.ui.base.BaseActivity

class ActivityPhoneCaller(
    private val baseActivity: BaseActivity,
    private val permissionRequester: ActivityPermissionContext
) : BasePhoneCaller() {
    override val callLauncherContext: Context = baseActivity
}
