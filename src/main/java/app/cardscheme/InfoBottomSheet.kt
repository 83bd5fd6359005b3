/*
 * Shows a modal bottom sheet with 24 dp rounded top corners, the style's container color and a
 * test tag. ModalBottomSheetContent supplies its body.
 */
package app.cardscheme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.bottomsheet.BottomSheetData

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun InfoBottomSheetView(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    viewStyleState: ViewStyleState,
    content: BottomSheetData,
    modifier: Modifier = Modifier
) {
    // ModalBottomSheetContent returns a function that is invoked with the sheet's ColumnScope as
    // this. The dismiss callback is passed to it as well.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier
            .testTag("info_bottom_sheet"),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = viewStyleState.containerColor
    ) { ModalBottomSheetContent(onDismissRequest, content)(this) }
}
