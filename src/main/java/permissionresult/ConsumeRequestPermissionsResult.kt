package permissionresult

import javax.inject.Inject
import logger.android.LoggerProvider

/**
 * Takes the result of a runtime permission request that an activity receives, after the activity
 * has put it on its permission-event stream, and logs what was granted and denied.
 */
class ConsumeRequestPermissionsResult @Inject constructor() {

    operator fun invoke(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val results = permissions.zip(grantResults.toTypedArray()).joinToString { (permission, result) -> "$permission=$result" }
        logger.info(message = { "Permission result for request $requestCode: $results" }, tag = TAG)
    }

    companion object : LoggerProvider {
        private const val TAG = "ConsumeRequestPermissionsResult"
    }
}
