/*
 * Reports whether data roaming is enabled, using TelephonyManager on Android Q and later and the
 * secure setting on older versions.
 */
package telephony2

import android.content.ContentResolver
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager

class DataRoamingChecker(private val telephonyManager: TelephonyManager,
                         private val contentResolver: ContentResolver
) {
    operator fun invoke(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            telephonyManager.isDataRoamingEnabled
        } else {
            // A missing setting defaults to 0, which reads as disabled.
            Settings.Secure.getInt(contentResolver, "data_roaming", 0) != 0
        }
}
