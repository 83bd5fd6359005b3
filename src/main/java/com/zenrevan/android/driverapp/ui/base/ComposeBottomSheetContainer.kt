/*
 * Hosts Compose content inside a bottom sheet view. initialize first installs a composable that
 * recomposes from a StateFlow, then applies dismissibility, an optional peek height and an
 * optional event to fire on dismissal. The content lambda receives the current state, the same
 * events handler and a modifier that exposes test tags as resource IDs. Dismissal reaches the
 * handler by collecting the base class's dismissStream in this view's own coroutine scope.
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
import com.zenrevan.android.driverapp.databinding.RibComposeBottomSheetContainerBinding
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import `in`.porter.kmputils.commons.ui.bottomsheet.BaseBottomSheetViewV2

class ComposeBottomSheetContainer @JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseBottomSheetViewV2<RibComposeBottomSheetContainerBinding>(
  context,
  attrs,
  defStyle,
  RibComposeBottomSheetContainerBinding::bind
) {

  // Runs after the content is set, so the sheet is configured around an already-installed
  // composition; a null peekHeight leaves the peek height untouched.
  private fun <ComposeUIEvents> handleBottomSheetProperties(
    isDismissible: Boolean,
    peekHeight: Int?,
    uiEventsHandler: UiEventsHandler<ComposeUIEvents>,
    dismissUIEvent: ComposeUIEvents?,
  ) {

    val composeView = binding.content
    val bottomSheet = binding.rootLayout
    initDefaults(composeView, bottomSheet, isDismissible)
    peekHeight?.let {
      setPeekHeight(it)
    }
    // With a non-null event, every emission on dismissStream re-emits that same fixed event; the
    // collection is tied to this view's scope through launchIn.
    dismissUIEvent?.let { event ->
      dismissStream
        .onEach {
          uiEventsHandler.emit(event)
        }.launchIn(this)
    }
  }

  @OptIn(ExperimentalComposeUiApi::class)
  fun <VM,
    ComposeUIEvents> initialize(
    uiStateFlow: StateFlow<VM>,
    uiEventsHandler: UiEventsHandler<ComposeUIEvents>,
    isDismissible: Boolean = false,
    peekHeight: Int? = null,
    dismissUIEvent: ComposeUIEvents? = null,
    content: @Composable (uiState: VM, uiEventHandler: UiEventsHandler<ComposeUIEvents>, modifier: Modifier) -> Unit
  ) {
    binding.content.setContent {
      // collectAsState starts from the flow's current value and triggers recomposition on each new
      // one.
      val uiState by uiStateFlow.collectAsState()
      content(
        uiState,
        uiEventsHandler,
        Modifier
          .semantics {
            // Lets UI automation tools find nodes in this subtree by their test tags as resource
            // IDs.
            testTagsAsResourceId = true
          },
      )
    }
    handleBottomSheetProperties(isDismissible, peekHeight, uiEventsHandler, dismissUIEvent)
  }
}
