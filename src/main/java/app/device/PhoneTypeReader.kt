/*
 * Maps the telephony manager's reported phone type onto one of four PhoneType values.
 */
package app.device

import android.telephony.TelephonyManager

internal class PhoneTypeReader(private val holder: TelephonyWrapper) : () -> PhoneType {
    override fun invoke(): PhoneType {
        // A null telephonyManager, or any phone type other than these four, throws, so callers
        // must handle the exception.
        return when (holder.telephonyManager!!.phoneType) {
            TelephonyManager.PHONE_TYPE_CDMA -> PhoneTypeCdma
            TelephonyManager.PHONE_TYPE_GSM -> PhoneTypeGsm
            TelephonyManager.PHONE_TYPE_NONE -> PhoneTypeNone
            TelephonyManager.PHONE_TYPE_SIP -> PhoneTypeSip
            else -> throw Exception()
        }
    }
}
