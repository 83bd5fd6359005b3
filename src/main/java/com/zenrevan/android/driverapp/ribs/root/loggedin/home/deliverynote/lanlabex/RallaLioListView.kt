/*
 * Hosts a Compose pending-list screen inside a view-based frame layout. initialize installs
 * content that collects the supplied StateFlow, redraws PendingListScreen on each new value and
 * forwards user events to the given handler. Attaching to a window also applies edge-to-edge
 * system bar handling.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.lanlabex

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import app.binding.RallaLioListViewBinding as RibPendingNotesListBinding
import viewext.enableSystemBarsEdge
import kotlinx.coroutines.flow.StateFlow
import app.pendinglist.PendingListScreen
import app.pendinglist.RallaLioListEvent
import norvatia.RallaLioListVM as RallaLioListModel
import app.base.UiEventsHandler

class RallaLioListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseFrameLayout<RibPendingNotesListBinding>(
    context,
    attrs,
    defStyle,
    RibPendingNotesListBinding::bind
) {

    /**
     * The opt-in is needed for testTagsAsResourceId, which exposes Compose test tags as resource
     * ids for UI tests.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun initialize(
        uiStateFlow: StateFlow<RallaLioListModel>,
        uiEventHandler: UiEventsHandler<RallaLioListEvent>
    ) {
        binding.composeView.setContent {
            // collectAsState starts from the flow's current value, so the first frame already has
            // a model, and later emissions trigger recomposition.
            val state by uiStateFlow.collectAsState()
            PendingListScreen(
                state,
                uiEventHandler,
                modifier = Modifier.semantics { testTagsAsResourceId = true }
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs after the super call, once the view is attached to its window.
        enableSystemBarsEdge()
    }
}
