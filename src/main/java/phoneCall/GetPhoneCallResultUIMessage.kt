/*
 * Maps a phone-caller failure to user-facing text. Permission denial gets its own string, while an
 * unknown failure is reported to RxJavaPlugins, logged, and given the generic error message.
 */
package phoneCall

import analytics5.ResourceProvider
import com.zenrevan.android.driverapp.R
import logger.android.LoggerProvider
import io.reactivex.plugins.RxJavaPlugins

class GetPhoneCallResultUIMessage(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Used as an expression over the sealed PhoneCallFailure, so this when must cover every
     * subtype.
     */
    operator fun invoke(failure: PhoneCallResult.PhoneCallFailure): String = when (failure) {
        PhoneCallResult.PhoneCallFailure.PermissionDenied -> {
            resourceProvider.getString(R.string.call_phone_permission_denied)
        }
        is PhoneCallResult.PhoneCallFailure.UnknownFailure -> {
            RxJavaPlugins.onError(failure.throwable)
            logger.error(failure.throwable) { "Unknown phone call failure encountered" }
            resourceProvider.getString(R.string.android_defaults_error_toast_message)
        }
    }

    companion object : LoggerProvider
}
