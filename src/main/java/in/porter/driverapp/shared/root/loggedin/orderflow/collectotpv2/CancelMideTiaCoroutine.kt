/*
 * Switches to the main dispatcher and runs closeTripDetailsCoroutine there, closing the trip
 * details drawer.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun cancelMideTiaCoroutine(interactor: CalnoRioInteractor) =
    withContext(Dispatchers.Main) {
        closeTripDetailsCoroutine(interactor)
    }
