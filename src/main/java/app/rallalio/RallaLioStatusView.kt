/*
 * Draws a rounded status pill for pending notes: an optional tone icon followed by text, both
 * coloured from colour strings in the view model. showPodUi gives larger vertical padding and a
 * larger, bolder text style. getTextStyle builds that style and asks getFontFamily for the font
 * resource. Tones without a drawable show the text alone.
 */
package app.rallalio

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import color.parse
import allera.setTestResourceId
import zalvilia.PendingNoteTone
import zalvilia.RallaLioTextVM as RallaLioText

@Composable
fun RallaLioStatusView(
    modifier: Modifier,
    showPodUi: Boolean = false,
    rallaLioTextVM: RallaLioText
) {
    // The background is applied before the padding, so the colour fills the padded area. For
    // example, showPodUi gives 7 dp above and below the content, inside 12 dp corners.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .background(
                color = Color(rallaLioTextVM.bgColor.parse()),
                shape = RoundedCornerShape(12.dp)
            )
            .padding(
                horizontal = 8.dp,
                vertical = if (showPodUi) 7.dp else 4.dp
            )
            .setTestResourceId("view_pending_notes_status"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally)
    ) {

        // Any other tone yields null, which skips the Image below.
        val icon = when (rallaLioTextVM.icon) {
            PendingNoteTone.EXPIRED -> R.drawable.expired_vector
            PendingNoteTone.GREEN -> R.drawable.timer_green
            PendingNoteTone.RED -> R.drawable.stopwatch
            PendingNoteTone.RED_V2 -> R.drawable.red_timer
            PendingNoteTone.WARNING -> R.drawable.warning_triangle
            else -> null
        }

        if (icon != null) {
            Image(
                painter = painterResource(icon),
                contentDescription = "Remaining Time Icon",
                contentScale = ContentScale.None
            )
        }
        Text(
            text = rallaLioTextVM.text,
            style = getTextStyle(showPodUi = showPodUi),
            color = Color(rallaLioTextVM.textColor.parse())
        )
    }
}

/**
 * Pod UI gets 12 sp Bold; otherwise the text is 10 sp SemiBold.
 */
private fun getTextStyle(showPodUi: Boolean): TextStyle {
    val fontWeight = when {
        showPodUi -> FontWeight.Bold
        else -> FontWeight.SemiBold
    }

    val fontSize = when {
        showPodUi -> 12.sp
        else -> 10.sp
    }
    // Copies the default style, so only size, weight and family differ from it.
    return TextStyle.Default.copy(
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = getFontFamily(showPodUi = showPodUi)
    )
}

/**
 * Each call builds a new FontFamily from one font resource: archivo_medium for pod UI,
 * archivo_semibold otherwise.
 */
private fun getFontFamily(showPodUi: Boolean): FontFamily {
    return when {
        showPodUi -> FontFamily(Font(R.font.archivo_medium))

        else -> FontFamily(Font(R.font.archivo_semibold))
    }
}
