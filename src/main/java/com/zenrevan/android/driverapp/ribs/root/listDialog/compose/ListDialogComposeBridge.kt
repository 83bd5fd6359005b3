/*
 * Turns close events from the inherited list dialog event stream into a close signal that a dialog
 * close handler can collect.
 */
package com.zenrevan.android.driverapp.ribs.root.listDialog.compose

import com.valvotra.ui.KMPUpstreamBridge
import dialogevent.ListDialogEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import listdialog.ListDialogCloseHandler
import listdialog.ListDialogUiModel

class ListDialogComposeBridge : KMPUpstreamBridge<ListDialogUiModel, ListDialogEvent>(), ListDialogCloseHandler {

    override fun closeDialog(): Flow<Unit> {
        // Every other event type is dropped, and each close event becomes Unit, so collectors
        // learn only that a close happened and get none of the event's data.
        return events
            .filterIsInstance<ListDialogEvent.ListDialogCloseEvent>()
            .map {
                Unit
            }
    }
}
