package address.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows a modal bottom sheet for picker screens (e.g., country selection).
 * The sheet content is determined by [pickerContentView].
 *
 * @param onBottomSheetDismissed Callback when the sheet is dismissed
 * @param navController Navigation controller for popping back to the previous screen
 * @param containerColor Background color of the bottom sheet
 * @param pickerScreenTestTag Test tag for the bottom sheet
 * @param pickerContentView Composable content for the picker (country picker, state picker, etc.);
 * it receives an action that closes the sheet
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showPickerBottomSheet(
    onBottomSheetDismissed: () -> Unit,
    navController: NavController,
    containerColor: Color,
    pickerScreenTestTag: String,
    pickerContentView: @Composable (() -> Unit) -> Unit,
) {
    // Opens straight to full height with no half-expanded stop, so hide() goes directly to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() suspends, so both close paths launch in this scope, which is cancelled when this
    // composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val sheetShape =
        RoundedCornerShape(
            topStart = 24.dp,
            topEnd = 24.dp,
        )

    // The sheet fills the screen, so status bar padding keeps its top edge below the status bar.
    val sheetModifier =
        Modifier
            .fillMaxSize()
            .testTag(pickerScreenTestTag)
            .statusBarsPadding()

    // A swipe or scrim tap and the content's own close action share one path, so both hide, pop
    // and notify the same way.
    ModalBottomSheet(
        onDismissRequest = {
            hideSheetAndPop(coroutineScope, sheetState, navController, onBottomSheetDismissed)
        },
        modifier = sheetModifier,
        sheetState = sheetState,
        shape = sheetShape,
        containerColor = containerColor,
        content = {
            pickerContentView {
                hideSheetAndPop(coroutineScope, sheetState, navController, onBottomSheetDismissed)
            }
        },
    )
}

/**
 * Animates the sheet closing, navigates back to the parent screen,
 * and then fires the dismissed callback - in that order.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun hideSheetAndPop(
    scope: CoroutineScope,
    sheetState: SheetState,
    navController: NavController,
    onHidden: () -> Unit,
) {
    scope.launch {
        // Suspends until the close animation ends; popping first could remove the sheet
        // mid-animation.
        sheetState.hide()
        navController.popBackStack()
        // Fires only after the pop, so the caller sees the parent screen already restored.
        onHidden()
    }
}
