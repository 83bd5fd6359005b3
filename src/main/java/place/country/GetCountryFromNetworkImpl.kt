/*
 * Returns the network country ISO code from the TelephonyManager system service, with no mapping
 * or validation.
 */
package place.country

import android.content.Context
import android.telephony.TelephonyManager

public class GetCountryFromNetworkImpl(private val context: Context) : GetCountryFromNetwork {
    override fun invoke(): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkCountryIso
    }
}
