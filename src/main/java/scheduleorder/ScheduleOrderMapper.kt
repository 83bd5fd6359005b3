/*
 * Builds the screen model from the splash message string and the address in the params. The
 * EmptyDocumentState argument is never read.
 */
package scheduleorder

import app.galnovo.GalnoVoScreenParams
import emptydocument.EmptyDocumentState
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderStrings

class ScheduleOrderMapper(private val strings: ScheduleOrderStrings) : StringScreen<GalnoVoScreenParams, EmptyDocumentState, GalnoVoScreenVM>() {
    override fun map(params: GalnoVoScreenParams, state: EmptyDocumentState): GalnoVoScreenVM {
        // The arguments are positional: the message comes first, then pickupAddress.
        return GalnoVoScreenVM(strings.splashScreenMessage, params.address)
    }
}
