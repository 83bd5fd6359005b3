/*
 * Draws a fixed-width toggle card with a round icon badge and a small switch on one row, and a
 * one-line label below. The card keeps no state of its own: the caller supplies checked and gets
 * every toggle through onCheckedChange. That one flag drives both the badge colours and the switch
 * position.
 */
package app.calrovik

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import app.solratro.TripSettingIcon
import allera.toColor

/**
 * The shown state changes only when the caller recomposes with a new checked value after
 * onCheckedChange fires.
 */
@Composable
internal fun ServiceabilityCard(
    text: String,
    icon: TripSettingIcon?,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Width is fixed at 150dp, so long labels are cut off rather than widening the card. The
    // border and the card share one 12dp rounded shape, so the outline follows the corners.
    Card(
        modifier = Modifier
            .width(150.dp)
            .border(1.dp, ColorPalette.GRAY_E1E8EF.toColor(), RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = ColorPalette.WHITE_FCFDFD.toColor()
        ),
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The badge is drawn only when toDrawableResource returns a resource id; otherwise
                // the row holds just the spacer and the switch. Inside the lambda, icon names that
                // id, not the TripSettingIcon parameter.
                icon.toDrawableResource()?.let { icon ->
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(
                                if (checked) {
                                    // When checked, the badge is a blue circle with a light icon,
                                    // the reverse of the grey-on-grey unchecked look.
                                    ColorPalette.BLUE_0A57FF.toColor()
                                } else {
                                    ColorPalette.GREY_F1F5F9.toColor()
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // contentDescription is null, so the icon has no spoken name of its own;
                        // the Text below carries the readable label.
                        Icon(
                            painter = painterResource(icon),
                            contentDescription = null,
                            tint = if (checked) {
                                ColorPalette.WHITE_FCFDFD.toColor()
                            } else {
                                ColorPalette.GREY_62728D.toColor()
                            }
                        )
                    }
                }
                // Takes all the width left in the row, which pushes the switch to the right edge
                // whether or not the badge is drawn.
                Spacer(Modifier.weight(1f))
                // Gets checked and onCheckedChange unchanged, so the switch position and the badge
                // colour always agree.
                FixedThumbSwitch(
                    modifier = Modifier
                        .width(32.dp)
                        .height(16.dp),
                    thumbSize = 16.dp,
                    trackWidth = 12.dp,
                    checked = checked,
                    onCheckedChange = onCheckedChange
                )
            }
            Spacer(Modifier.height(8.dp))
            // The label gets one line with an ellipsis: 150dp card width minus 8dp padding on each
            // side leaves 134dp before it is cut.
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    color = ColorPalette.BLACK_283548.toColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}
