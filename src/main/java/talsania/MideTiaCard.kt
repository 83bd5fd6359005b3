/*
 * Shows an order offer as a fixed-height gradient card, reading every text from the view model:
 * fare and next-order chip on top, a pickup label with a dot and dashed line, the pickup address
 * title and subtitle, then a footer with the dry-run text and a logo. The card closes itself by
 * calling dismissPopup after a timer that starts when it enters composition. RoundDot draws the
 * small circular marker beside the pickup label.
 */
package talsania

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import acceptorder.compose.ColorPalette
import acceptorder.compose.Typography
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Image
import app.base.DrawableResources
import obmevex.ObmeVexVM
import allera.toColor
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.delay
import app.theme.ColorPalette as ColorCodes
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.draw.clip
import ui.dashedline.DashedHorizontalLine
import androidx.compose.ui.text.font.FontWeight

@Composable
fun MideTiaDetailScreen(
    modifier: Modifier = Modifier,
    obmeVexVM: ObmeVexVM,
    dismissPopup: () -> Unit,
) {
    // Dismiss the popup automatically after five seconds.
    LaunchedEffect(Unit) {
        // LaunchedEffect keyed on Unit runs once each time the card enters composition, so
        // recompositions don't restart the timer. If the card leaves composition before 5000 ms
        // pass, the coroutine is cancelled and dismissPopup is not called from here.
        delay(5000)
        dismissPopup()
    }

    // Height comes before padding in the chain, so the 8dp padding sits inside the 206dp. That
    // leaves 190dp for the 154dp white panel plus the 28dp footer row (182dp), with 8dp to spare.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(
                Brush.linearGradient(
                    listOf(
                        ColorPalette.colorStartLinearGradient,
                        ColorPalette.colorEndLinearGradient
                    )
                )
            )
            .height(206.dp)
            .padding(8.dp),
        contentAlignment = Alignment.TopStart,
    )
    {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Clipping first makes the white fill follow the 12dp corners. Padding has no bottom
            // value, so the address lines may run to the panel's lower edge.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White)
                    .fillMaxWidth()
                    .height(154.dp)
                    .background(toColor(ColorCodes.WHITE_FFFFFF), RoundedCornerShape(12.dp))
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the fare all the row width left after the chip's
                        // natural width and the 10dp gap, so a long fare wraps or is squeezed
                        // rather than pushing the chip out.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            text = obmeVexVM.fare,
                            style = Typography.porterTypographyM3.headlineMedium,
                            color = ColorPalette.textColorPrimary
                        )
                        // The chip is 28dp tall with 8dp padding on every side, which leaves 12dp
                        // of height for the label text.
                        Box(
                            modifier = Modifier
                                .height(28.dp)
                                .background(
                                    toColor(ColorCodes.WHITE_E0EFFF),
                                    RoundedCornerShape(8.dp)
                                )
                                .padding(8.dp), contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                text = obmeVexVM.nextOrderLabel,
                                textAlign = TextAlign.Center,
                                style = Typography.porterTypographyM3.bodyMedium.copy(
                                    color = ColorPalette.colorEndLinearGradient,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                    }
                    // The row aligns children to the top. The dot is 8dp tall, so the 1dp line's
                    // 4dp top offset places it at the dot's vertical centre.
                    Row(
                        modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = obmeVexVM.pickupLabel,
                            color = toColor(ColorCodes.GREY_A6B5C9),
                            style = Typography.porterTypographyM3.labelSmall
                        )
                        // Uses RoundDot's defaults, green50 and 8dp, with an 8dp gap after the
                        // pickup label.
                        RoundDot(Modifier.padding(start = 8.dp))
                        DashedHorizontalLine(
                            modifier = Modifier
                                .padding(start = 8.dp, top = 4.dp)
                                .height(1.dp)
                        )
                    }
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = obmeVexVM.pickupAddressTitle,
                        color = ColorPalette.textColorPrimary,
                        fontWeight = FontWeight.Bold,
                        style = Typography.porterTypographyM3.bodyMedium
                    )
                    // The subtitle is capped at two lines to bound its height inside the fixed
                    // 154dp panel; text beyond that is not shown.
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = obmeVexVM.pickupAddressSubTitle,
                        maxLines = 2,
                        style = Typography.porterTypographyM3.bodySmall.copy(
                            color = ColorPalette.captionCriticalTextColor
                        )
                    )
                }
            }
            // The 12dp top padding counts inside the 28dp height, so the text and logo get 16dp of
            // vertical space.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(28.dp)
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp, alignment = Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text and the logo both use weight(1f), so they split the row width equally
                // after the 20dp gap. Each half then loses 16dp to padding on its outer side.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp),
                    text = obmeVexVM.dryRunText,
                    fontWeight = FontWeight.Bold,
                    style = Typography.porterTypographyM3.bodyMedium
                )
                // CenterEnd pushes the logo to the right edge of its half instead of centring it
                // there.
                Image(
                    painter = painterResource(DrawableResources.ic_porter_logo),
                    contentDescription = "",
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                    alignment = Alignment.CenterEnd
                )
            }
        }
    }
}

/**
 * The caller's modifier comes first in the chain, so padding passed in, such as start = 8dp, is
 * applied outside the dot. Size, then clip, then background makes the fill an exact dotSize
 * circle.
 */
@Composable
fun RoundDot(
    modifier: Modifier = Modifier,
    color: Color = ColorPalette.green50,
    dotSize: Dp = 8.dp
) {
    Box(
        modifier = modifier
            .size(dotSize)
            .clip(CircleShape)
            .background(
                color = color
            )
    )
}
