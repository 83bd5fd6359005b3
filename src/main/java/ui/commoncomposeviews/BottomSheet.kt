/*
 * Wraps Material3's ModalBottomSheet so that the sheet itself is transparent and has no drag
 * handle, and draws its own layout inside it: an optional close button above a white panel with
 * rounded top corners that holds the caller's content. The caller owns the SheetState and the
 * dismiss callback. The same callback goes to the sheet and to the close button, so outside taps
 * and the button end in one place. Everything sits at the bottom of a full-size box inset by the
 * safe-drawing area.
 */
package ui.commoncomposeviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.base.DrawableResources

/**
 * Used for both the sheet shape and the white panel's background, so the clip and the drawn
 * corners line up.
 */
private val cornerRadius: Dp = 16.dp
private val contentPadding = 16.dp
private val iconSize = 24.dp
/**
 * ARGB with alpha 0x99, about 60% opacity, dimming the screen behind the sheet.
 */
private val scrimColor = Color(0x990C1018)
private val closeButtonColor = Color(0xFFFCFDFD)

/**
 * A composable that shows a bottom-drawer presentation popup. The parameter [content]
 * is the implementation of the composable that will be shown to the customer.
 * The [onDismissRequest] method will be called when the user taps on the close button or
 * the area out of the bounds of the drawer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    showCloseButton: Boolean = true,
    content: @Composable () -> Unit
) {
    // The transparent container and the empty drag handle leave the inner white Column as the only
    // visible surface.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = RoundedCornerShape(cornerRadius, cornerRadius,0.dp, 0.dp),
        containerColor = Color.Transparent,
        scrimColor = scrimColor,
        dragHandle = { },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.safeDrawing),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // The outer Box aligns this column to the bottom, so the close button shows on the
                // transparent area just above the panel.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // When false, only the sheet's own dismissal gestures and outside taps call
                    // onDismissRequest.
                    if(showCloseButton) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(contentPadding),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top,
                        ) {
                            IconButton(
                                onClick = { onDismissRequest() },
                                modifier = Modifier
                                    .background(closeButtonColor, CircleShape)
                            ) {
                                Image(
                                    painter = painterResource(DrawableResources.ic_close_default_emphasis),
                                    contentDescription = "close button",
                                    modifier = Modifier.size(iconSize)
                                )
                            }
                        }
                    }
                    // This Column has no width modifier, so the panel is only as wide as content;
                    // content must fill the width itself to span the sheet.
                    Column(
                        modifier = Modifier.background(
                            color = Color.White,
                            shape = RoundedCornerShape(cornerRadius, cornerRadius,0.dp, 0.dp)
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        content()
                    }
                }
            }
        },
    )
}
