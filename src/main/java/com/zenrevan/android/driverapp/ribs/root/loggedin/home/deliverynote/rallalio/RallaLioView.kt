/*
 * Shows a pending-note screen through Compose inside a view-based frame layout, or hides the view
 * when there is nothing to show. initialize installs content that collects the state flow. Each
 * emission either hides the layout or calls RenderRallaLio, which picks one of two screen
 * variants. Both variants report an item click to the handler as an Idle event.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import app.binding.RallaLioViewBinding as RibPendingNotesBinding
import kotlinx.coroutines.flow.StateFlow
import app.rallalio.PendingNoteScreen
import app.rallalio.PendingNoteScreenV2
import app.rallalio.RallaLioState
import zalvilia.RallaLioState as RallaLioVM
import app.base.UiEventsHandler
import app.ui.view.setVisibility

class RallaLioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    BaseFrameLayout<RibPendingNotesBinding>(
        context,
        attrs,
        defStyle,
        RibPendingNotesBinding::bind
    ) {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    internal fun RenderRallaLio(
        state: RallaLioVM.Show,
        uiEventHandler: UiEventsHandler<RallaLioState>
    ) {
        // This runs on every recomposition with a Show state, so it undoes an earlier hide done
        // for Empty2.
        setVisibility(true)
        // When the flag is true, PendingNoteScreenV2 is used without the test-tag modifier.
        // Otherwise the other screen is used with test tags exposed as resource ids.
        if (state.isUserFromIndia) {
            val onPrimaryAction: () -> Unit = {
                uiEventHandler.emit(RallaLioState.Idle)
            }
            PendingNoteScreenV2(
                vm = state,
                onItemClick = onPrimaryAction
            )
        } else {
            val onSecondaryAction: () -> Unit = { uiEventHandler.emit(RallaLioState.Idle) }
            PendingNoteScreen(
                vm = state,
                onItemClick = onSecondaryAction,
                modifier = Modifier.semantics { testTagsAsResourceId = true }
            )
        }
    }

    fun initialize(
        uiStateFlow: StateFlow<RallaLioVM>,
        uiEventHandler: UiEventsHandler<RallaLioState>
    ) {
        binding.composeView.setContent {
            val state by uiStateFlow.collectAsState()
            // The when covers both states. Empty2 only turns visibility off and renders no
            // composable.
            when (state) {
                RallaLioVM.Empty2 -> {
                    setVisibility(false)
                }

                is RallaLioVM.Show -> {
                    // A delegated state is not smart-cast, so it is cast explicitly.
                    RenderRallaLio(state as RallaLioVM.Show, uiEventHandler)
                }
            }
        }
    }
}
