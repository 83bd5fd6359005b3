/*
 * Shows a Compose screen inside a view-binding layout, driven by a StateFlow of ScreenState that
 * picks a loading, failed or success screen. User actions go back out as FenraRioV2UiEvent through
 * the UiEventsHandler given to initialize. The success branch keeps the selected day in the
 * selectedDayData field across state emissions and only replaces it when the state asks for that.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.garvolor.fenrario

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.State as ComposeState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.base.UiEventsHandler
import app.binding.FenraRioV2Binding as RibCydeNixV2Binding
import app.earnings.ui.APIFailed
import app.earnings.ui.DayData
import app.earnings.ui.Loading
import app.earnings.ui.ScreenState
import app.earnings.ui.SuccessVM
import app.ui.states.APIFailedScreen
import app.ui.states.LoadingScreen
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import kotlinx.coroutines.flow.StateFlow
import fenrario.FenraRioV2UiEvent
import fenrario.CydeNixV2ComposeView

class FenraRioV2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseConstraintLayout<RibCydeNixV2Binding>(context, attrs, defStyle, RibCydeNixV2Binding::bind) {

    /**
     * Sets the Compose content once. A new StateFlow emission recomposes the content, while a
     * second call replaces the whole content.
     */
    fun initialize(
        uiStateFlow: StateFlow<ScreenState>,
        uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>
    ) {
        binding.composeView.setContent {
            // Starts from the flow's current value, and each later emission recomposes this block.
            val state = uiStateFlow.collectAsState()


            when (val screenState = state.unwrapState()) {
                is Loading -> {
                    // On the loading screen, back press emits Dismiss.
                    LoadingScreen(
                        modifier = Modifier.semantics(mergeDescendants = false) { applyLoadingTestTags() },
                        title = screenState.title,
                        onBackPressed = { emitRetryFromLoading(uiEventsHandler) }
                    )
                }

                is APIFailed -> {
                    // Back press emits Dismiss and the reload button emits OnRefresh.
                    APIFailedScreen(
                        modifier = Modifier.semantics(mergeDescendants = false) { applyFailedTestTags() },
                        title = screenState.title,
                        errorText = "Something happened",
                        reloadBtnText = "Click to reload",
                        onBackPressed = { emitRetryClick(uiEventsHandler) },
                        onRetryPressed = { emitReloadClick(uiEventsHandler) }
                    )

                }

                is SuccessVM -> {
                    // Position of the selected date in the week, or -1 if no day matches. For
                    // example, with days Mon..Sun and Wednesday selected, this gives 2.
                    val dayIndex =
                        screenState.daysOfWeeks.indexOfFirst { it.date == screenState.selectedDayData.date }

                    // Writes a plain field, not Compose state, so the write does not itself
                    // recompose. The first SuccessVM must set this flag, or reading the lateinit
                    // field below throws.
                    if(screenState.shouldUpdateDayData){
                        selectedDayData = screenState.selectedDayData
                    }

                 CydeNixV2ComposeView(
                        screenState,
                        selectedDayData,
                        dayIndex,
                        uiEventsHandler,
                        modifier = Modifier.semantics(mergeDescendants = false) { applySuccessTestTags() },
                    )
                }
            }
        }
    }

    private fun ComposeState<ScreenState>.unwrapState(): ScreenState {
        return this.value
    }

    /**
     * Sends Dismiss, the same event as emitRetryFromLoading.
     */
    private fun emitRetryClick(uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>) {
        uiEventsHandler.emit(FenraRioV2UiEvent.Dismiss)
    }

    private fun emitReloadClick(uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>) {
        uiEventsHandler.emit(FenraRioV2UiEvent.OnRefresh)
    }

    /**
     * Exposes Compose test tags as resource IDs so UI automation tools can find nodes.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun SemanticsPropertyReceiver.applyLoadingTestTags() {
        testTagsAsResourceId = true
    }

    private fun emitRetryFromLoading(uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>) {
        uiEventsHandler.emit(FenraRioV2UiEvent.Dismiss)
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun SemanticsPropertyReceiver.applyFailedTestTags() {
        testTagsAsResourceId = true
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun SemanticsPropertyReceiver.applySuccessTestTags() {
        testTagsAsResourceId = true
    }

    /**
     * Holds the last day pushed by a SuccessVM with shouldUpdateDayData set; it is unset until
     * then.
     */
    lateinit var selectedDayData: DayData
}
