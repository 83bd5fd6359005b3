/*
 * Implements PhoneCaller by opening the system dialer with a tel: URI through a context that each
 * subclass supplies. The result is always success once the launch returns; launch errors surface
 * as a Single error or an exception thrown here.
 */
package phoneCall

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.logging3.startActivityLogged
import io.reactivex.Single

abstract class BasePhoneCaller : PhoneCaller {

    abstract val callLauncherContext: Context

    // Opens the dialer, so no call permission is needed
    private fun dialNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // NEW_TASK lets a non-activity context, such as the application, start the dialer.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse("tel:$phoneNumber")
        callLauncherContext.startActivityLogged(intent, "BasePhoneCaller")
    }

    override fun makePhoneCall(phoneNumber: String): Single<PhoneCallResult> {
          dialNumber(phoneNumber)
        return Single.just(PhoneCallResult.PhoneCallSuccess)
    }
}
