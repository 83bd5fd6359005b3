/*
 * Renderer of instruction state that also emits Unit events for scan DN taps.
 */
package obtavia.instruction

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface InstructionEvents : Renderer<InstructionState> {

    fun didTapScanDN(): Flow<Unit>
}
