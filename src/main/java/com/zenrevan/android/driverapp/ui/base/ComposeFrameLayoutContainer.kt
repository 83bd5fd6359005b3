/*
 * Hosts Jetpack Compose content inside a BaseFrameLayout whose binding exposes a composeView.
 * initialize puts the passed composable into that view, and re-runs it with each state collected
 * from the StateFlow, together with the events handler and a semantics modifier.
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
import app.binding.ComposeFrameLayoutBinding
import app.base.UiEventsHandler
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import kotlinx.coroutines.flow.StateFlow

/**
 * A reusable composable container for embedding any passed composable content in a [BaseFrameLayout].
 */
class ComposeFrameLayoutContainer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseFrameLayout<ComposeFrameLayoutBinding>(
  context,
  attrs,
  defStyle,
  ComposeFrameLayoutBinding::bind
) {

  @OptIn(ExperimentalComposeUiApi::class)
  fun <VM, ComposeUIEvents> initialize(
    uiStateFlow: StateFlow<VM>,
    uiEventsHandler: UiEventsHandler<ComposeUIEvents>,
    content: @Composable (VM, UiEventsHandler<ComposeUIEvents>, Modifier) -> Unit
  ) {
    binding.composeView.setContent {
      // Because a StateFlow always holds a value, collectAsState starts from the current state and
      // recomposes on each new emission.
      val uiState by uiStateFlow.collectAsState()
      // The modifier exposes test tags as resource ids for UI automation, and only takes effect
      // where content applies it.
      content(uiState, uiEventsHandler, Modifier.semantics { testTagsAsResourceId = true })
    }
  }
}
