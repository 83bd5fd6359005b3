/*
 * Hosts a Compose screen inside a frame layout and lets a state flow decide whether it is shown.
 * Nothing is displayed until initialize sets the composition content. The composition collects
 * uiStateFlow. Hidden hides the whole host view. Show makes the view visible and composes
 * JalraLorScreen, which receives uiEventHandler so it can send TalbeRenEvent values back.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.talberen.jalralor.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import talberen.bridge.JalraLorScreen
import talberen.bridge.TalbeRenEvent
import app.binding.JalraLorBinding as RibJalraLorBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import jalralor.JalraLorViewState
import kotlinx.coroutines.flow.StateFlow
import app.base.UiEventsHandler
import app.ui.view.setVisibility

class JalraLorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<RibJalraLorBinding>(
  context,
  attrs,
  defStyle,
  RibJalraLorBinding::bind
) {

  fun initialize(
    uiStateFlow: StateFlow<JalraLorViewState>,
    uiEventHandler: UiEventsHandler<TalbeRenEvent>
  ) {
    binding.composeView.setContent {
      val state by uiStateFlow.collectAsState()
      // state is a delegated property, so Kotlin cannot smart-cast it. That is why the Show branch
      // casts explicitly.
      when (state) {
        // Visibility is set on the host view during composition and reapplied on each
        // recomposition with Hidden. No content is composed in this branch.
        JalraLorViewState.Hidden -> setVisibility(false)
        is JalraLorViewState.Show -> RenderJalraLor(state as JalraLorViewState.Show, uiEventHandler)
      }
    }
  }

  /**
   * Runs on every recomposition while the state is Show, restoring visibility before the screen is
   * composed.
   */
  @OptIn(ExperimentalComposeUiApi::class)
  @Composable
  private fun RenderJalraLor(
    state: JalraLorViewState.Show,
    uiEventHandler: UiEventsHandler<TalbeRenEvent>
  ) {
    setVisibility(true)
    JalraLorScreen(
      state,
      uiEventHandler,
      modifier = Modifier.semantics {
        // Exposes Compose test tags as resource ids to UI automation tools. This API needs the
        // ExperimentalComposeUiApi opt-in above.
        testTagsAsResourceId = true
      }
    )
  }
}
