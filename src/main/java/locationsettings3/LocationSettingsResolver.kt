package locationsettings3

import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException

/**
 * Adds a resolution step to the check, reporting whether the user then enabled location settings.
 */
public interface LocationSettingsResolver : LocationSettingsDelegate {
    /**
     * @return Boolean which denotes whether the user enabled Location settings
     */
    @Throws(IntentSender.SendIntentException::class)
    public suspend fun attemptResolution(e: ResolvableApiException): Boolean
}
