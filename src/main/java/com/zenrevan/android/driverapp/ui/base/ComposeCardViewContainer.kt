/*
 * Hosts Compose content inside a card view. initialize installs a composable that reads the given
 * StateFlow and recomposes on each new value. It passes the state, the events handler and a
 * test-tag modifier to the caller's content lambda. Unlike the bottom-sheet container, it
 * configures nothing else.
 */
package com.zenrevan.android.driverapp.ui.base

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.base.UiEventsHandler
import app.binding.ComposeCardViewBinding as RibComposeCardViewContainerBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseCardView
import kotlinx.coroutines.flow.StateFlow

class ComposeCardViewContainer @JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseCardView<RibComposeCardViewContainerBinding>(
  context,
  attrs,
  defStyle,
  RibComposeCardViewContainerBinding::bind
) {
  @OptIn(ExperimentalComposeUiApi::class)
  fun <VM,
    ComposeUIEvents> initialize(
    uiStateFlow: StateFlow<VM>,
    uiEventsHandler: UiEventsHandler<ComposeUIEvents>,
    content: @Composable (uiState: VM, uiEventHandler: UiEventsHandler<ComposeUIEvents>, modifier: Modifier) -> Unit
  ) {
    // setContent replaces any earlier composition, so a second initialize call swaps the content
    // rather than stacking it.
    binding.composeView.setContent {
      val uiState by uiStateFlow.collectAsState()
      content(
        uiState,
        uiEventsHandler,
        Modifier
          .semantics {
            // Exposes test tags as resource IDs for UI automation inside the card.
            testTagsAsResourceId = true
          },
      )
    }
  }
}
