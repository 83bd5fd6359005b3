/*
 * Fetches the telephony system service from the context, ignoring the argument; a result of any
 * other type becomes null instead of throwing.
 */
package app.device

import android.content.Context
import android.telephony.TelephonyManager

internal class TelephonyManagerProvider(private val context: Context) : (DefaultInstance) -> TelephonyManager? {
    override fun invoke(it: DefaultInstance): TelephonyManager? {
        return context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }
}
