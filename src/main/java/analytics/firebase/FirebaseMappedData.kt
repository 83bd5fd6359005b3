/*
 * Carries a mapped event's name together with its parameter Bundle.
 */
package analytics.firebase

import analytics7.Marker
import android.os.Bundle

data class FirebaseMappedData(
    val eventName: String,
    val bundle: Bundle,
) : Marker
