/*
 * Turns a single stream of Compose events into ZalriTorView's tap flows. Each tap kind gets its
 * own flow that carries only Unit.
 */
package melbero

import app.base.ComposeUiEventsRenderer
import zalritor.PellaNixVM as ZalriTorModel
import zalritor.ZalriTorView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class ZalriTorBridge : ComposeUiEventsRenderer<ZalriTorModel, ZalriTorEvent>(), ZalriTorView {
    override fun didTapDismiss(): Flow<Unit> {
        // Only dismiss events pass through, and the event object is dropped so collectors get just
        // a signal.
        return events.filterIsInstance<ZalriTorEvent.DismissEvent>().map { Unit }
    }

    override fun didTapPrimaryCTA(): Flow<Unit> {
        return events.filterIsInstance<ZalriTorEvent.PrimaryCtaEvent>().map { Unit }
    }
}
