/*
 * Uses the application as the dialer launch context and builds a CALL_PHONE permission requester
 * with request code 22. Dialing never consults that requester.
 */
package phoneCall

import android.Manifest
import android.content.Context
import app.permission3.PermissionRequester
import com.zenrevan.android.driverapp.ui.main_application.MainApplication

class MainApplicationPhoneCaller(
    private val application: MainApplication
) : BasePhoneCaller() {
    override val callLauncherContext: Context = application

    private val callPermissionRequester = PermissionRequester(
        mainApplication = application,
        requestCode = 22,
        permission = Manifest.permission.CALL_PHONE
    )
}
