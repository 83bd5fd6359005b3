/*
 * Answers both checks by calling the GoogleApiAvailability instance, fetched lazily on first use,
 * against the application context.
 */
package playservices

import android.app.Application
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

open class PlayServicesContextImpl(
  private val application: Application
) : PlayServicesContext {

  /**
   * Hide [GoogleApiAvailability] in a 'Lazy' container so it is only obtained on first use.
   */
  private val availabilityLazy: Lazy<GoogleApiAvailability> = lazy { loadApiAvailability() }

  private val availability: GoogleApiAvailability
    get() = availabilityLazy.value

  private fun loadApiAvailability() = GoogleApiAvailability.getInstance()

  override fun isAvailable(): Pair<Boolean, Int> {
    val result = availability.isGooglePlayServicesAvailable(application)
    // Only ConnectionResult.SUCCESS gives true. Any other code, such as SERVICE_MISSING, gives
    // false and is kept as the second value so it can be passed to isResolvable.
    return (result == ConnectionResult.SUCCESS) to result
  }

  override fun isResolvable(resultCode: Int): Boolean {
    return availability.isUserResolvableError(resultCode)
  }
}
