/*
 * Draws a rounded, solid-coloured button that shares its row's width with its siblings and shows a
 * bold white label. The caller passes the label text, a colour string and the click callback, and
 * the button passes the callback straight through to its click handler.
 */
package renteria

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Being an extension on RowScope, it can only be called inside a Row, which is what makes the
 * weight modifier available.
 */
@Composable
fun RowScope.FilledButtonView(
    name: String,
    color: String,
    onClick: () -> Unit
) {
    // weight(1f) splits the row's free width with the other weighted children, so three such
    // buttons each get a third, and fillMaxHeight stretches each one to the row's height.
    Button(
        onClick = onClick,
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight(),
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color(color)
        )
    ) {
        // The label may wrap onto at most two lines, and TextOverflow.Visible lets any extra text
        // draw past the bounds instead of being cut off with an ellipsis.
        Text(
            text = name,
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(
                Font(R.font.montserrat)
            ),
            overflow = TextOverflow.Visible,
            maxLines = 2
        )
    }
}
