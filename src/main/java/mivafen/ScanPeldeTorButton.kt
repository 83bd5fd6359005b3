/*
 * Draws a full-width clickable button: a blue label panel with a thin, darker blue strip directly
 * beneath it. The outer Box clips to 4dp rounded corners and holds the click handler, so taps on
 * either the label or the strip call onClick. The caller's modifier comes first in the chain, so
 * its size and padding apply before the clip.
 */
package mivafen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.FontResources
import app.theme.ColorPalette
import allera.toColor

@Composable
fun ScanPeldeTorButton(
    modifier: Modifier,
    scanPeldeTorBtnText: String,
    onClick: () -> Unit
) {
    // Clip comes before clickable, so the touch ripple stays inside the rounded outline.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .fillMaxWidth()
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Bottom arrangement stacks the label panel above the 2dp strip, and the full-width Column
        // lets both span edge to edge.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // Upper Box with rounded top corners
            Box(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 4.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    )
                    .background(color = ColorPalette.BLUE_0A57FF.toColor())
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The 12dp vertical padding makes the panel the text height plus 24dp; SemiBold is
                // requested on the single regular ppmori font resource.
                Text(
                    text =scanPeldeTorBtnText,
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = ColorPalette.WHITE_FCFCFC.toColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(
                        Font(
                            FontResources.ppmori_regular
                        )
                    )
                )
            }
            // The strip has square corners of its own; its bottom corners are rounded only by the
            // outer Box clip.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(color = ColorPalette.BLUE_0842C0.toColor())
            )
        }
    }
}
