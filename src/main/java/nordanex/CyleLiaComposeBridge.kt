/*
 * Turns the sheet's accept taps into a Unit flow by filtering the inherited event stream, so the
 * sheet actions can be driven by Compose events.
 */
package nordanex

import app.base.ComposeUiEventsRenderer
import jaldadex.CyleLiaBottomSheetVM
import jaldadex.CyleLiaSheetActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class CyleLiaBottomSheetComposeBridge :
    ComposeUiEventsRenderer<CyleLiaBottomSheetVM, CyleLiaEvent>(),
    CyleLiaSheetActions {
    /**
     * Any event that is not an accept tap is dropped, and each accept tap gives one Unit.
     */
    override fun didTapAcceptButton(): Flow<Unit> =
        events.filterIsInstance<CyleLiaEvent.AcceptTapEvent>().map { Unit }
}
