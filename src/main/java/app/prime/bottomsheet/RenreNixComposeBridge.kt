/*
 * Splits the event stream inherited from ComposeUiEventsRenderer into the two click flows
 * RenreNixActions needs, each keeping only one Choice subtype.
 */
package app.prime.bottomsheet

import app.base.ComposeUiEventsRenderer
import app.prime.bottomsheet2.RenreNixActions
import app.prime.bottomsheet2.RenreNixVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class RenreNixComposeBridge :
    ComposeUiEventsRenderer<RenreNixVM, Choice>(),
    RenreNixActions {
    override fun closeClicks(): Flow<Unit> {
        // Mapping to Unit drops the event object because callers only need to know that a click
        // happened.
        return events.filterIsInstance<Choice.First>().map { }
    }

    override fun knowMoreCTAClicks(): Flow<Unit> {
        return events.filterIsInstance<Choice.Second>().map { }
    }
}
