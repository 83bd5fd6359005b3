/*
 * Draws an error state with a banner image, a message and a tappable reload row, and reports taps
 * through a callback. The single composable holds no state, so each recomposition rebuilds the
 * layout from its parameters. Control leaves the screen only through onRetryPressed, which the
 * caller uses to start a retry. Each element gets a string through setTestResourceId.
 */
package app.invoices.ui

import app.base.DrawableResources
import app.base.FontResources
import app.theme.ColorPalette as AppColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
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
import allera.setTestResourceId
import allera.toColor

/**
 * The message and the reload label come from the caller, while the colors, sizes, fonts, icons and
 * content descriptions are fixed in the code below.
 */
@Composable
fun InvoicesAPIFailedScreen(
    modifier: Modifier,
    errorText: String,
    reloadBtnText: String,
    onRetryPressed: (() -> Unit)
) {

    // The caller's modifier is applied only here; the inner Box, texts, spacers, row and icon
    // start from a fresh Modifier.
    Column(
        modifier = modifier
            .wrapContentSize()
            .background(AppColors.WHITE_F8F8F8.toColor())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box fills the width and height that the outer Column allows, so Center places the
        // inner group in the middle of that area after the 16 dp padding.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(), contentAlignment = Alignment.Center
        ) {
            // Children stack top to bottom, each centered horizontally: the banner, a 16 dp gap,
            // the message, a 6 dp gap, then the reload row.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(id = DrawableResources.ic_error_banner),
                    contentDescription = "Error Banner",
                    modifier = Modifier.setTestResourceId("img_error_banner")
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The message loads its font from a bundled resource and asks for weight W600. The
                // reload label's style sets no fontFamily, so it does not use this font.
                Text(
                    text = errorText,
                    modifier = Modifier.setTestResourceId("txt_error_message"),
                    style = TextStyle(
                        color = AppColors.GREY_9499A3.toColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                    )
                )
                Spacer(modifier = Modifier.height(6.dp))
                // The label and the icon share one clickable Row. A tap on either of them, or on
                // the 4 dp gap between them, calls onRetryPressed. Each tap calls it again,
                // because nothing here blocks repeated taps.
                Row(
                    modifier = Modifier.setTestResourceId("btn_reload")
                        .clickable { onRetryPressed() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The 20 sp lineHeight on 14 sp text makes the label's line box taller than
                    // the glyphs. With Alignment.Top, the icon lines up with the top of that box.
                    Text(
                        text = reloadBtnText,
                        modifier = Modifier.setTestResourceId("txt_reload"),
                        style = TextStyle(
                            color = AppColors.BLUE_0A57FF.toColor(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600,
                            lineHeight = 20.sp
                        )
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // Both content descriptions are fixed English strings, unlike the two texts,
                    // which come from parameters.
                    Image(
                        painter = painterResource(id = DrawableResources.ic_refresh_reload),
                        contentDescription = "Reload icon",
                        modifier = Modifier.setTestResourceId("ic_reload")
                    )
                }
            }
        }
    }
}
