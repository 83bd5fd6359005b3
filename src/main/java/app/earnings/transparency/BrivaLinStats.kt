/*
 * Renders an earnings summary card from a BrivaLinStatsVM: a title, two tappable stat tiles side
 * by side, and a white panel with two plain stat pairs split by a dashed vertical line.
 * EarningsStats reads every text and flag from the view model, delegating tiles to
 * StatsRowWithIcon and pairs to StatsRow. Tile taps leave as events through the supplied
 * UiEventsHandler; no composable here holds state, so the output depends only on the arguments of
 * each recomposition.
 */
package app.earnings.transparency

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.earnings.BrivaLinStatsVM
import app.theme.ColorPalette
import allera.autoMirrorComponent
import allera.setTestResourceId
import allera.toColor
import ui.dashedline.DashedVerticalLine

/**
 * Stacks title, tile row and panel with 16dp gaps, and the outer 16dp padding wraps all three.
 */
@Composable
fun EarningsStats(stats: BrivaLinStatsVM, uiEventHandler: UiEventsHandler<BrivaLinEvent>) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.setTestResourceId("txt_earnings_stats_title"),
            text = stats.title,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
            color = ColorPalette.BLACK_1B2531.toColor(),
        )

        Spacer(modifier = Modifier.height(16.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both tiles have weight 1f, so they share the width left after the 16dp spacer
            // equally; a 360dp-wide row gives 172dp each.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // The trip count is turned into text with toString, while the incentive below
                // arrives as a string. This lambda runs only when isTripClickable is true, because
                // StatsRowWithIcon gates the call on that flag.
                StatsRowWithIcon(
                    DrawableResources.ic_stats_trip,
                    stats.labelTrips,
                    stats.trips.toString(),
                    stats.isTripClickable,
                    onItemClick = { uiEventHandler.emit(BrivaLinEvent.ScreenDismissed) }
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                StatsRowWithIcon(
                    DrawableResources.ic_stats_incentive,
                    stats.labelIncentive,
                    stats.incentive,
                    stats.isIncentiveClickable,
                    onItemClick = { uiEventHandler.emit(BrivaLinEvent.BackClicked) }
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Absolute.Left packs children from the physical left even in right-to-left layouts,
        // unlike the Start arrangement of the tile row.
        Row(
            horizontalArrangement = Arrangement.Absolute.Left,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.White,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(16.dp),
        ) {
            // The two weighted boxes split the width left after both spacers and the dashed line,
            // so the gaps around the line differ: 16dp before it, 24dp after.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                StatsRow(stats.labelLoginHours, stats.loginHours)
            }
            Spacer(modifier = Modifier.width(16.dp))
            DashedVerticalLine(Modifier)
            Spacer(modifier = Modifier.width(24.dp))
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                StatsRow(stats.labelCashInHand, stats.cashInHand)
            }
        }
    }
}

/**
 * Shows the value above its label, bold 14sp over gray regular 12sp. The value Text fills the
 * available width, while the label takes only its own width.
 */
@Composable
fun StatsRow(label: String, value: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = value,
            modifier = Modifier.setTestResourceId("txt_stats_value").fillMaxWidth(),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
            color = ColorPalette.BLACK_1B2531.toColor(),
            textAlign = TextAlign.Start
        )
        Text(
            text = label,
            modifier = Modifier.setTestResourceId("txt_stats_label"),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            color = ColorPalette.GRAY_6C737F.toColor()
        )
    }
}

/**
 * Draws a white rounded tile with an icon, a value over a label, and a trailing chevron. The
 * clickable flag drives both whether the chevron is shown and whether taps reach onItemClick.
 */
@Composable
fun StatsRowWithIcon(
    icon: Int,
    label: String,
    value: String,
    clickable: Boolean,
    onItemClick: () -> Unit,
) {
    // Order matters: background comes before padding, so the white shape covers the whole tile.
    // Clickable comes after padding, so the touch area is the region inside the 16dp inset.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color.White,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp)
            .clickable {
                // The clickable modifier is attached whatever the flag, so the flag decides only
                // whether onItemClick runs.
                if (clickable) {
                    onItemClick()
                }
            }
    ) {
        Image(
            modifier = Modifier.setTestResourceId("img_earnings_stats"),
            painter = painterResource(icon),
            contentDescription = "arrow"
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1f gives the text column all width left after the chevron is measured, so a
            // long value wraps instead of pushing the arrow off the tile.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = value,
                    modifier = Modifier.setTestResourceId("txt_earnings_stats_value").fillMaxWidth(),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
                    color = ColorPalette.BLACK_1B2531.toColor(),
                    textAlign = TextAlign.Start
                )
                Text(
                    text = label,
                    modifier = Modifier.setTestResourceId("txt_earnings_stats_label"),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                    color = ColorPalette.GRAY_6C737F.toColor()
                )
            }

            if (clickable) {
                Icon(
                    modifier = Modifier.autoMirrorComponent().setTestResourceId("ic_earnings_stats_arrow"),
                    painter = painterResource(DrawableResources.chevron_right),
                    contentDescription = "arrow",
                    tint = ColorPalette.BLUE_0A57FF.toColor()
                )
            }
        }
    }
}
