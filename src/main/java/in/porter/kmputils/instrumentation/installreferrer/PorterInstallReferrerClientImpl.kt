/*
 * Fetches the install referrer string by opening a connection to the Install Referrer service and
 * reading the referrer once connected. The connection is closed whatever the outcome, and a failed
 * connection is returned unchanged as the Failure.
 */
package `in`.porter.kmputils.instrumentation.installreferrer

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import `in`.porter.kmputils.commons.arrow.Either2 as Outcome
import referrer.PorterInstallReferrerClient
import referrer.startConnection

class PorterInstallReferrerClientImpl : PorterInstallReferrerClient {
    override suspend fun getInstallReferrer(
        context: Context,
    ): Outcome<String> {
        // A new client is built on every call, so no connection is shared or reused between calls.
        val builder = buildClient(context)
        // endConnection runs after both failure and success, and also if getInstallReferrer throws.
        return try { when (val response = builder.startConnection()) {
            is Outcome.Failure -> response
            is Outcome.Success -> {
                val installReferrer = builder.getInstallReferrer()
                Outcome.Success(value = installReferrer.installReferrer)
            }
        } } finally { builder.endConnection() }
    }

    private fun buildClient(context: Context): InstallReferrerClient {
        return InstallReferrerClient.newBuilder(context).build()
    }
}
