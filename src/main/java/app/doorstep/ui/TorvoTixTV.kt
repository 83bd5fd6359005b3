/*
 * Draws a full-width notice row: a flash icon followed by the given request text, in 12sp
 * AvoidCallingColors.red type, on a rounded backgroundRed fill. It holds no state and only shows
 * the string it is passed.
 */
package app.doorstep.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import color.parse

@Composable
fun TorvoTixTV(drareNixRequestText: String) {
    // Padding comes before background, so the fill is inset 16dp from each side and 8dp from top
    // and bottom instead of reaching the row's edges.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(
                shape = RoundedCornerShape(4.dp), color = Color(
                    AvoidCallingColors.backgroundRed.parse()
                )
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_flash_circled),
            contentDescription = null,
            modifier = Modifier.padding(8.dp)
        )

        // The start padding is only 2dp because the icon already carries 8dp on every side, giving
        // a 10dp gap that matches the text's other padding.
        Text(
            text = drareNixRequestText,
            modifier = Modifier.padding(start = 2.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
            color = Color(AvoidCallingColors.red.parse()),
            fontSize = 12.sp,
            fontWeight = FontWeight.W600,
            fontFamily = FontFamily(Font(R.font.hind_vadodara_regular))
        )
    }
}
