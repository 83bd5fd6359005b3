/*
 * Splits the inherited events flow of ConsentEvent values into two Unit flows, one for accepts and
 * one for declines, which serve as the GartaVexOutput signals.
 */
package consent2

import app.base.ComposeUiEventsRenderer
import app.gartavex.ObteVoConsentVM
import app.gartavex.GartaVexOutput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class ObteVoConsentUIEventsComposeBridge :
    ComposeUiEventsRenderer<ObteVoConsentVM, ConsentEvent>(),GartaVexOutput {
    /**
     * Each AcceptEvent emits one Unit, and all other event types are dropped.
     */
    override fun onAllow(): Flow<Unit> =
        events.filterIsInstance<ConsentEvent.AcceptEvent>().map{ Unit }

    override fun onDeny(): Flow<Unit> =
        events.filterIsInstance<ConsentEvent.DeclineEvent>().map{ Unit }
}
