/*
 * Draws one milestone column of an incentive progress bar: a trip-target label at the bottom and,
 * when the milestone has an incentive amount, a tinted tooltip above it. The tooltip shows that
 * amount with a tick or a lock. Both parts treat a milestone as reached once completedTrips is at
 * least payoutConfig.target. isActive changes the palette, so reached milestones turn dark blue
 * only while inactive. IncentiveProgressItem is the entry point and calls the private TooltipView.
 */
package incentives

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import allera.toColor
import incentives3.PayoutConfig
import app.theme.BLUE_063499
import app.theme.BLUE_GRAY_A6B5C9
import app.theme.GRAY_E1E8EF
import app.theme.GREY_62728D
import app.theme.GREY_8595AD
import app.theme.GREY_CBD5E1
import app.theme.WHITE_FCFDFD

/**
 * width sizes only the target label; the tooltip keeps its own fixed 70.dp width.
 */
@Composable
fun IncentiveProgressItem(
    payoutConfig: PayoutConfig,
    completedTrips: Int,
    isActive: Boolean,
    width: Dp = 70.dp,
    tripCountShape: Shape
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 1.dp)
            .alpha(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Milestones without an incentiveAmount get no tooltip, so the Spacer below takes all the
        // space above the label.
        if (payoutConfig.incentiveAmount != null) {
            TooltipView(payoutConfig = payoutConfig, completedTrips, isActive)
        }
        // The weighted Spacer pushes the label to the bottom of the column, which fills its
        // parent's height. Labels then line up whether or not a tooltip sits above them.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = "${payoutConfig.target}",
            modifier = Modifier
                .width(width)
                .height(16.dp)
                .background(
                    color = if (payoutConfig.target <= completedTrips) if (isActive) GREY_CBD5E1.toColor() else BLUE_063499.toColor()
                    else GRAY_E1E8EF.toColor(),
                    shape = tripCountShape
                )
                .padding(top = 2.dp, bottom = 2.dp),
            color = if (payoutConfig.target <= completedTrips && !isActive) WHITE_FCFDFD.toColor()
            else GREY_62728D.toColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun TooltipView(payoutConfig: PayoutConfig, completedTrips: Int, isActive: Boolean) {
    Box(
        modifier = Modifier.width(70.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        Image(
            painter = painterResource(id = DrawableResources.ic_incentive_progress_tooltip),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(
                when {
                    // isActive is checked first, so an active milestone gets the blue-grey tint
                    // even when it is reached.
                    isActive -> BLUE_GRAY_A6B5C9.toColor()
                    payoutConfig.target <= completedTrips -> BLUE_063499.toColor()
                    else -> GREY_8595AD.toColor()
                }
            )
        )

        Row(
            modifier = Modifier.padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Within this file, TooltipView is called only after the null check on
            // incentiveAmount, so this shows a value such as "+50".
            Text(
                text = "+${payoutConfig.incentiveAmount}",
                modifier = Modifier.padding(top = 4.dp),
                color = WHITE_FCFDFD.toColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )

            // The icon follows only the reached test and ignores isActive: a tick once
            // completedTrips reaches target, otherwise a lock.
            Icon(
                painter = painterResource(
                    if (payoutConfig.target <= completedTrips) {
                        DrawableResources.ic_incentive_tick
                    } else {
                        DrawableResources.ic_incentive_lock
                    }
                ),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.padding(start = 3.dp, top = 5.dp, end = 0.dp, bottom = 0.dp)
            )
        }
    }
}
