/*
 * Exposes the scan-DN taps from the Compose UI event stream as a Flow of Unit, and drops every
 * other UiEvent type.
 */
package app.telvanex.instruction

import app.base.ComposeUiEventsRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import obtavia.instruction.InstructionEvents
import obtavia.instruction.InstructionState

class ObtaViaCreatorInstructionComposeBridge : ComposeUiEventsRenderer<InstructionState, UiEvent>(),
    InstructionEvents {

    override fun didTapScanDN(): Flow<Unit> {
        return events
            .filterIsInstance<UiEvent.ScanDNClicked>()
            .map { Unit }
    }
}
