/*
 * Hides the de-allocation UI by setting its status through the reducer; no analytics recorded.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio

import app.scheduleorder.OrderDeAllocationUIState.DeAllocationHidden

internal suspend fun GalbeLioInteractor.dismissDeAllocationTapHandler() {

    reducer.updateDeAllocationUIStatus(DeAllocationHidden)
}
