/*
 * Returns the network operator name from TelephonyManager as a nullable string.
 */
package telephony2

import android.telephony.TelephonyManager

class NetworkOperatorNameProvider(private val telephonyManager: TelephonyManager) {
    operator fun invoke(): String? = telephonyManager.networkOperatorName
}
