package com.zenrevan.android.driverapp.ribs.root.loggedin.beltezo.instruction

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import app.base.UiEventsHandler
import app.telvanex.instruction.ObtaViaCreatorInstructionScreen
import app.telvanex.instruction.UiEvent
import kotlinx.coroutines.flow.StateFlow
import obtavia.instruction.InstructionState

/**
 * The soft copy delivery note instruction screen: a compose view that draws the latest state.
 */
class ObtaViaCreatorInstructionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

  fun initialize(uiStateFlow: StateFlow<InstructionState>, uiEventsHandler: UiEventsHandler<UiEvent>) {
    removeAllViews()
    addView(ComposeView(context).apply {
      setContent {
        val uiState by uiStateFlow.collectAsState()
        ObtaViaCreatorInstructionScreen(uiState, uiEventsHandler)
      }
    })
  }
}
