package referrer

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import `in`.porter.kmputils.commons.arrow.Either2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Connects to the referrer service; fails with the response code when the setup is not OK or the
 * service disconnects first.
 */
suspend fun InstallReferrerClient.startConnection(): Either2<Unit> = suspendCancellableCoroutine { cont ->
    startConnection(object : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            if (!cont.isActive) return
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) cont.resume(Either2.just(Unit))
            else cont.resume(Either2.raise(IllegalStateException("Install referrer setup failed: $responseCode")))
        }

        override fun onInstallReferrerServiceDisconnected() {
            if (cont.isActive) cont.resume(Either2.raise(IllegalStateException("Install referrer service disconnected")))
        }
    })
}
