package renteria

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The outlined partner of FilledButtonView: the border and the text take the button's colour, and
 * it shares the row's width and height the same way.
 */
@Composable
fun RowScope.BorderButtonView(
    text: String,
    borderColor: String,
    onButtonClick: () -> Unit
) {
    OutlinedButton(
        onClick = onButtonClick,
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight(),
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, Color(borderColor))
    ) {
        Text(
            text = text,
            color = Color(borderColor),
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
