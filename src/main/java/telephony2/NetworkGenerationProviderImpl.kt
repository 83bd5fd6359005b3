/*
 * Maps the device's current data network type to a cellular generation. It first requires the
 * READ_PHONE_STATE permission and returns UNKNOWN without it. It then reads the network type
 * through the API that matches the OS version, logs the raw value, and sorts it into second,
 * third, fourth or fifth generation, with any other value giving UNKNOWN.
 */
package telephony2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_1xRTT
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EHRPD
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_GSM
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_TD_SCDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import androidx.core.content.ContextCompat
import logger.android.logger
import network.cellular.CellularGeneration

class NetworkGenerationProviderImpl(private val telephonyManager: TelephonyManager,
                                    private val context: Context
) : NetworkGenerationProvider {

    override fun invoke(): CellularGeneration {

        // Reading the network type requires this permission, so the check runs before any
        // TelephonyManager call.
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return CellularGeneration.UNKNOWN
        } else {
            // From Android N on, dataNetworkType reports the type of the data connection, and
            // older versions fall back to the deprecated networkType.
            val networkType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                telephonyManager.dataNetworkType
            } else {
                @Suppress("DEPRECATION")
                telephonyManager.networkType
            }

            // The raw integer is logged before mapping, so a value that ends up as UNKNOWN still
            // appears in the log.
            logger().info(
                message = { "GetNetworkTypeImp - invoke with network subtype value: $networkType" },
                tag = "GetNetworkTypeImp"
            )

            return when (networkType) {
                // Each constant belongs to exactly one branch. For example, a value equal to
                // NETWORK_TYPE_LTE lands in FOURTH_GEN, and HSPAP and IWLAN are counted as fourth
                // generation here as well.
                NETWORK_TYPE_EDGE, NETWORK_TYPE_GPRS,
                NETWORK_TYPE_CDMA, NETWORK_TYPE_1xRTT,
                NETWORK_TYPE_IDEN, NETWORK_TYPE_GSM -> CellularGeneration.SECOND_GEN

                NETWORK_TYPE_UMTS, NETWORK_TYPE_EVDO_0, NETWORK_TYPE_EVDO_A,
                NETWORK_TYPE_HSDPA, NETWORK_TYPE_HSUPA, NETWORK_TYPE_HSPA,
                NETWORK_TYPE_EVDO_B, NETWORK_TYPE_TD_SCDMA -> CellularGeneration.THIRD_GEN

                NETWORK_TYPE_LTE, NETWORK_TYPE_EHRPD,
                NETWORK_TYPE_HSPAP, NETWORK_TYPE_IWLAN -> CellularGeneration.FOURTH_GEN

                // Only the raw value 20 maps to FIFTH_GEN. It is compared as a plain integer
                // rather than a named constant.
                20 -> CellularGeneration.FIFTH_GEN

                else -> CellularGeneration.UNKNOWN
            }
        }
    }

}
