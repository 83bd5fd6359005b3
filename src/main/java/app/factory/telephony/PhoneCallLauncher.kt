package app.factory.telephony

import android.app.Activity
import telephony.CallPhone
import app.di5.PermissionCheckerFactory
import app.permissions2.ResolvingPermissionChecker

class PhoneCallLauncher {
    internal fun callPhone(activity: Activity, resolvingPermissionChecker: ResolvingPermissionChecker): CallPhone {
        // A new factory is created on every call, and this class keeps no state.
        return PermissionCheckerFactory().create(activity, resolvingPermissionChecker)
    }
}
