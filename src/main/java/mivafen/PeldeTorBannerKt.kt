/*
 * Draws a wrap-sized orange banner with fully rounded ends. It holds a note icon and, 8dp to its
 * right, the given title in bold light text.
 */
package mivafen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.theme.ColorPalette
import allera.toColor

@Composable
fun PeldeTorBanner(
    modifier: Modifier,
    title: String,
) {
    // This value sets both the 4dp padding around the row and the text's extra 4dp bottom padding.
    // Under CenterVertically, that extra padding lifts the title's glyphs 2dp above the row's
    // centre.
    val padding = 4f

    Row(
        modifier =
        modifier
            .wrapContentSize()
            .background(color = ColorPalette.ORANGE_C64F08.toColor(), shape = RoundedCornerShape(100.dp))
            .padding(padding.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = DrawableResources.note_icon),
            contentDescription = "Receiving note icon",
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The 16dp end padding plus the row's 4dp gives 20dp after the text, against 4dp before
        // the icon.
        Text(
            modifier = Modifier.padding(end = 16.dp, bottom = padding.dp),
            text = title,
            color = ColorPalette.GRAY_FCFCFD.toColor(),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
        )
    }
}
