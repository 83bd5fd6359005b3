/*
 * Resolves the current Country within a timeout and may throw SendIntentException.
 */
package place.country

import android.content.IntentSender
import app.country3.Country2 as Country

public interface GetCountryWithTimeout {
    @Throws(IntentSender.SendIntentException::class)
    public suspend operator fun invoke(timeout: Double): Country
}
