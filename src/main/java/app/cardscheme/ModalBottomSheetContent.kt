/*
 * Lays out the body of a modal bottom sheet from one BottomSheetData: a close button at the end
 * edge, then the sheet's title and, 10 dp below it, its description. The button runs the caller's
 * close callback unchanged, so what dismissing does is left to that callback. The column wraps its
 * height, so the sheet grows only as tall as its content and 16 dp side padding.
 */
package app.cardscheme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.bottomsheet.BottomSheetData
import app.ui.controls.TextLabelView

class ModalBottomSheetContent(
    private val onClose: () -> Unit,
    private val content: BottomSheetData
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .align(Alignment.End)
                    .testTag("bottom_sheet_close_button"),
                // The icon is drawn from the sheet's data
                content = { BottomSheetCloseIcon(content) }
            )
            TextLabelView(
                content.titleStyle,
                content.titleState
            )
            Spacer(Modifier.height(10.dp))
            TextLabelView(
                content.descriptionStyle,
                content.descriptionState
            )
        }
    }
}
