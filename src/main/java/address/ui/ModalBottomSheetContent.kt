/*
 * Wraps a bottom-sheet body for a column scope and hands it a close callback that hides the sheet,
 * pops the back stack and reports dismissal, in that order.
 */
package address.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class ModalBottomSheetContent(
    private val content: @Composable (() -> Unit) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val navController: NavController,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // hide() is a suspend call inside the launched coroutine, so the pop and onDismiss run
        // only after it returns.
        content { scope.launch { sheetState.hide(); navController.popBackStack(); onDismiss() } }
    }
}
