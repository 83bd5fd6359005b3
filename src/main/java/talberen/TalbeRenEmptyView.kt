/*
 * Shows the ledger's empty state as a fixed-height, full-width area with an illustration centred
 * above the message from vm.emptyTxt. The model supplies only that text, while the image, spacing
 * and text style are fixed here. The view keeps no state and emits no events. The test ids on the
 * image and the text let UI tests find them.
 */
package talberen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.theme.ColorPalette
import evrolia.LedgerContent
import allera.setTestResourceId
import allera.toColor
import androidx.compose.material.Text

/**
 * Renders the empty state from LedgerContent.Empty, reading emptyTxt and nothing else from it.
 */
@Composable
fun TalbeRenEmptyView(vm: LedgerContent.Empty) {
    // The 356.dp height matches the error and loading views in this package, so switching between
    // those states keeps the surrounding layout the same height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(356.dp),
        contentAlignment = Alignment.Center
    ) {
        // The Box centres the whole group in both directions, and horizontalAlignment centres the
        // narrower child under the wider one.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(DrawableResources.ic_empty_view),
                modifier = Modifier.setTestResourceId("img_empty_view"),
                contentDescription = "Empty View"
            )
            // Leaves a 16.dp vertical gap between the illustration and the message.
            Spacer(modifier = Modifier.height(16.dp))
            // The grey, 14sp, W600 style with ppmori_regular is repeated exactly for the error
            // view's message.
            Text(
                vm.emptyTxt,
                modifier = Modifier.setTestResourceId("txt_empty_message"),
                style = TextStyle(
                    color = ColorPalette.GREY_9499A3.toColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                )
            )
        }
    }
}
