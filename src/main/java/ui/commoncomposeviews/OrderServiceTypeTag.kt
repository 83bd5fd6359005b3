/*
 * Draws a 24 dp high tag of bold text centred on a coloured background that is clipped to
 * CurvedBottomShape.
 */
package ui.commoncomposeviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import allera.CurvedBottomShape

@Composable
fun OrderServiceTypeTag(modifier: Modifier = Modifier, text: String, textColor: Color, backgroundColor: Color) {
    // Clipping comes before background, so the fill takes the curved shape. The padding sits
    // inside the background, so the tag is the text width plus 32 dp wide.
    Box(
        modifier = modifier
            .height(24.dp)
            .clip(CurvedBottomShape())
            .background(backgroundColor)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
