package place.country

import android.content.IntentSender
import registration.viewmodel.Country

/**
 * Resolves the current country; timeout is passed to the GPS lookup.
 */
public interface GetCountryWithTimeout {
    @Throws(IntentSender.SendIntentException::class)
    public suspend operator fun invoke(timeout: Double): Country
}
