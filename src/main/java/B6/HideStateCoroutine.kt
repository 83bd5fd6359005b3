package B6

import androidx.compose.runtime.MutableState
import material3.defaults.s0_2

internal class HideStateCoroutine(
    private val stateToHide: s0_2,
    private val loadingState: MutableState<Boolean>,
) {

    suspend fun run() {
        // The loading flag is cleared only after hide() returns.
        stateToHide.hide()
        loadingState.value = false
    }
}
