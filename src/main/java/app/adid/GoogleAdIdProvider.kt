/*
 * Reads the device advertising ID through Google Play services' AdvertisingIdClient, switching off
 * the caller's dispatcher because that lookup blocks.
 */
package app.adid

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleAdIdProvider(private val context: Context) : AdIdProvider {

    @Throws(
        IOException::class,
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class
    )
    override suspend fun getAdId(): String = withContext(Dispatchers.Default) {
        // The blocking lookup runs on Dispatchers.Default, so callers may suspend from the main
        // thread; a null id makes !! throw NullPointerException instead of returning.
        AdvertisingIdClient.getAdvertisingIdInfo(context).id!!
    }
}
