/*
 * Supplies two root startup checks as suspend lambdas that report Boolean results. One asks Google
 * Play Services to make itself available on the held activity; the other negates the environment
 * checker's unsafe flag. Nothing runs until a caller invokes the returned lambda.
 */
package app.factories.root

import android.app.Activity
import app.device2.EnvironmentChecker
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider

class ConfigSnapshot(private val activity: Activity, private val deviceEnvironmentChecker: EnvironmentChecker) : RootUseCases {
    override fun checkPlayServicesAvailability(): suspend () -> Boolean {
        return {
            // The call is switched to the main dispatcher because it works with the activity and
            // may show UI; the lambda then returns the resulting task's isSuccessful flag.
            val currentApiVersion = withContext(Dispatchers.Main) {
                GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity)
            }
            currentApiVersion.isSuccessful
        }
    }

    override fun checkEnvironmentSafety(): suspend () -> Boolean {
        return { !deviceEnvironmentChecker.isEnvironmentUnsafe() }
    }

    companion object : LoggerProvider
}
