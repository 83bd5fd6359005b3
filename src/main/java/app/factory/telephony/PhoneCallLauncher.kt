package app.factory.telephony

import android.app.Activity
import telephony.CallPhone
import telephony.CallPhoneImpl
import app.permissions2.ResolvingPermissionChecker

class PhoneCallLauncher {
    internal fun callPhone(activity: Activity, resolvingPermissionChecker: ResolvingPermissionChecker): CallPhone {
        // A new CallPhone is created on every call, and this class keeps no state.
        return CallPhoneImpl(activity, resolvingPermissionChecker)
    }
}
