package telephony

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.permission2.AppPermission
import app.permissions2.PermissionRequest
import app.permissions2.ResolvingPermissionChecker

/**
 * Asks for the call permission first; the call is placed only once it is granted.
 */
class CallPhoneImpl(
    private val activity: Activity,
    private val resolvingPermissionChecker: ResolvingPermissionChecker,
) : CallPhone {

    override suspend fun invoke(phoneNumber: String) {
        val granted = resolvingPermissionChecker.requestPermission(PermissionRequest(AppPermission.Call))
        if (!granted) return
        activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber")))
    }
}
