/*
 * Draws a full-screen error state: a header row with a back button and a title, and below it a
 * centred block with an error banner image, the error message and a tappable reload row. The
 * caller supplies all text and both callbacks. The composable holds no state of its own, so
 * pressing back or reload only invokes onBackPressed or onRetryPressed, and the caller decides
 * what to show next.
 */
package app.ui.states

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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
import allera.autoMirrorComponent
import allera.setTestResourceId
import allera.toColor

/**
 * The caller's modifier is applied first, ahead of the fill, background and padding, so any size
 * or padding the caller adds wraps around the screen's own styling.
 */
@Composable
fun APIFailedScreen(
    modifier: Modifier,
    title: String,
    errorText : String,
    reloadBtnText :String,
    onBackPressed: () -> Unit,
    onRetryPressed: () -> Unit
) {

    // Background comes before padding in the chain, so the background colour also covers the 16dp
    // margin, and only the content is inset.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = ColorPalette.WHITE_F8F8F8.toColor())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The header row packs the back button and title to the left and centres them vertically
        // against each other.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // IconButton passes taps straight to onBackPressed, with no extra handling.
            IconButton(
                onClick = onBackPressed,
                content = {
                    Icon(
                        Icons.Default.ArrowBack,
                        contentDescription = "Back",
                        modifier = Modifier.autoMirrorComponent().setTestResourceId("ic_back"),
                    )
                }
            )

            // An 8dp gap separates the back button's touch area from the title text.
            Spacer(modifier = Modifier.width(8.dp))

            Text(
                text = title,
                modifier = Modifier.setTestResourceId("txt_title"),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // The Column measures its children in order, so this Box is offered only the height left
        // below the header. fillMaxHeight with Center alignment therefore centres the error block
        // in that remaining area, not in the whole screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // The inner column stacks the banner, message and reload row from the top, with only
            // the spacers between them, and centres each one horizontally.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(DrawableResources.ic_error_banner),
                    contentDescription = "Error Banner",
                    modifier = Modifier.setTestResourceId("img_error_banner")
                )
                Spacer(modifier = Modifier.height(16.dp))

                // The message uses the grey palette colour at 14sp and weight W600, set through
                // one TextStyle rather than separate Text parameters.
                Text(
                    text = errorText,
                    modifier= Modifier.setTestResourceId("txt_error_message"),
                    style = TextStyle(
                        color = ColorPalette.GREY_9499A3.toColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                    )
                )

                Spacer(modifier = Modifier.height(6.dp))
                // The clickable modifier covers the whole row, so a tap on the reload text, the
                // 4dp gap or the refresh icon all reach onRetryPressed.
                Row (
                    modifier = Modifier.setTestResourceId("btn_reload").clickable {
                        onRetryPressed()
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only the reload label sets a 20sp line height; the error message above keeps
                    // the default.
                    Text(
                        text = reloadBtnText,
                        modifier= Modifier.setTestResourceId("txt_reload"),
                        style = TextStyle(
                            color = ColorPalette.BLUE_0A57FF.toColor(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                            lineHeight = 20.sp
                        )
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The refresh icon follows the label, so it sits at the end of the row after
                    // the 4dp spacer.
                    Image(
                        painter = painterResource(DrawableResources.ic_refresh_reload),
                        contentDescription = "Reload icon",
                        modifier = Modifier.setTestResourceId("ic_reload")
                    )
                }
            }
        }
    }
}
