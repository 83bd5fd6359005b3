/*
 * Hides a bottom sheet and clears the loading flag only after that suspending hide completes, so
 * if hide throws the flag stays set.
 */
package B6

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal class HideStateCoroutine(
    private val stateToHide: SheetState,
    private val loadingState: MutableState<Boolean>,
) {

    suspend fun run() {
        stateToHide.hide()
        loadingState.value = false
    }
}
