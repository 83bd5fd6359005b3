package referrer

import android.content.Context
import `in`.porter.kmputils.commons.arrow.Either2

/**
 * Reads the Play install referrer of this app.
 */
interface PorterInstallReferrerClient {
    suspend fun getInstallReferrer(context: Context): Either2<String>
}
