/*
 * Renders incentives as a vertical stack of groups, each group being a small gray header above a
 * white rounded card that holds its entries. GalnoRioList walks the groups in list order and hands
 * each one to IncentiveList. IncentiveList lays out the header and then one IncentiveItem row per
 * entry, with dashed lines between rows. Each row shows an icon chosen from the entry's icon code,
 * its title and date-time stacked on the left, and its amount at the far right. None of these
 * functions keeps state, so the output depends only on the lists passed in.
 */
package garvolor.incentives

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor
import garvolor.IncentiveItem as Incentive
import garvolor.IncentiveListItem
import ui.dashedline.DashedHorizontalLine

/**
 * Fills the available space with 16dp side margins and shows the groups top to bottom. This Column
 * adds no scrolling of its own.
 */
@Composable
fun GalnoRioList(incentives: List<IncentiveListItem>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        incentives.forEach { incentive ->
            IncentiveList(incentive)
        }
    }
}

/**
 * Draws one row of a card: the icon, a text column, and then the amount.
 */
@Composable
fun IncentiveItem(incentive: Incentive) {
    // Only "LOGIN" gets its own icon. "TRIP" and any other or unknown code all fall back to the
    // trip icon.
    val icon = when (incentive.icon) {
        "LOGIN" -> DrawableResources.ic_incentive_login
        "TRIP" -> DrawableResources.ic_incentive_trip
        else -> DrawableResources.ic_incentive_trip
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .setTestResourceId("ic_incentive")
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Weight 1 lets this column take all the width left after the icon, the spacer and the
        // amount, which pushes the amount to the row's right edge.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = incentive.title,
                modifier = Modifier
                    .setTestResourceId("txt_title"),
                color = ColorPalette.BLACK_1B2531.toColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular))
            )
            // Forcing left-to-right direction keeps the date-time laid out the same way under
            // right-to-left locales.
            Text(
                text = incentive.dateTime,
                modifier = Modifier
                    .setTestResourceId("txt_date_time"),
                color = ColorPalette.GRAY_6C737F.toColor(),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                style = TextStyle(textDirection = TextDirection.Ltr)
            )
        }
        Text(
            text = incentive.amount,
            modifier = Modifier
                .setTestResourceId("txt_amount"),
            color = ColorPalette.BLACK_1B2531.toColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular))
        )
    }
}

@Composable
fun IncentiveList(incentives: IncentiveListItem) {
    // Used both as the gap above each header and as the horizontal inset of the dashed separators.
    val dashedLineVerticalSpacing = 16f
    // Used both as the gap between the header and the card and as the card's corner radius.
    val spacing = 8f
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(dashedLineVerticalSpacing.dp))
        Text(
            text = incentives.header,
            modifier = Modifier
                .setTestResourceId("txt_header"),
            color = ColorPalette.GRAY_6C737F.toColor(),
            fontSize = 10.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            style = TextStyle(textDirection = TextDirection.Ltr)
        )
        Spacer(modifier = Modifier.height(spacing.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(spacing.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With three items, separators follow indices 0 and 1 only, giving two lines. An empty
            // item list leaves an empty white card under the header.
            for (i in incentives.items.indices) {
                IncentiveItem(incentives.items[i])
                // Separator between items, not after the last one
                if (i != incentives.items.size - 1) {
                    // The 16dp horizontal padding lines each separator up with the 16dp inner
                    // padding of the rows above and below it.
                    DashedHorizontalLine(
                        modifier = Modifier
                            .padding(horizontal = dashedLineVerticalSpacing.dp)
                    )
                }
            }
        }
    }
}
