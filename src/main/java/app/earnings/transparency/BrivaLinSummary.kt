/*
 * Renders an earnings summary card in Compose: a title, a white panel of summary rows, an optional
 * yellow warning, a green settlement footer and a closing background image. EarningsSummary passes
 * the item list and view model to RenderSummaryItems, which draws one SummaryItem per entry and
 * frames the row whose title equals the view model's yourEarnings with dashed lines. SummaryItem
 * splits each amount string so its first character is coloured by sign through getAmountTextColor
 * and the rest through getMainTextColor. The isAdjusted flag decides both whether the warning box
 * shows and whether the footer gets a subtitle.
 */
package app.earnings.transparency

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.DrawableResources
import app.base.FontResources
import app.earnings.BrivaLinSummaryVM
import app.earnings.SummaryItemComposeData as SummaryItemData
import app.theme.ColorPalette
import allera.setTestResourceId
import allera.toColor
import fare.ArcOutline
import fare.ShapeCorners
import ui.dashedline.DashedHorizontalLine

/**
 * The isAdjusted flag acts in opposite directions: when false the warning box is shown and the
 * footer has no subtitle; when true the warning is hidden and the footer shows
 * inclusiveOfVendorFee under the settlement title. Rows appear in the order of listOfSummaryItems.
 */
@Composable
fun EarningsSummary(
    isAdjusted: Boolean,
    summary: BrivaLinSummaryVM,
    listOfSummaryItems: List<SummaryItemData>,
) {
    Column(
        modifier = Modifier
            .setTestResourceId("lyt_earning_summary")
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = summary.title,
            modifier = Modifier.setTestResourceId("txt_earning_summary_title"),
            color = ColorPalette.BLACK_1B2531.toColor(),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_bold))
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The white panel is clipped first by ArcOutline with ShapeCorners.Success and then by
        // rounded top corners, so its content is cut by both outlines; padding comes after
        // background, so the 16 dp inset lies inside the white area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(ArcOutline(30f, ShapeCorners.Success))
                .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                .background(colorResource(ColorResources.white_FCFCFC))
                .padding(16.dp)
        ) {
            RenderSummaryItems(
                items = listOfSummaryItems,
                data = summary,
            )

            // The warning text comes from summary.warningFinalAdjustment and sits 16 dp below the
            // last summary row's trailing spacer.
            if (!isAdjusted) {
                // show a yellow box with a warning message
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(ColorPalette.YELLOW_FFF1D4.toColor())
                ) {
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                            .setTestResourceId("txt_warning_final_adjustment"),
                        text = summary.warningFinalAdjustment,
                        color = ColorPalette.BLACK_1B2531.toColor(),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                    )
                }
            }
        }
        // The footer sits directly below the white panel, outside its padding; passing null as
        // subtitle makes MonthEarningSummaryBottomView draw only the title line.
        MonthEarningSummaryBottomView(
            title = summary.settlementAmount,
            subtitle = if (isAdjusted) summary.inclusiveOfVendorFee else null,
            value = summary.settlementAmountValue,
        )

        // Drawn last so it closes the bottom edge of the card; FillWidth scales it to the column
        // width and wrapContentHeight lets the height follow its aspect ratio.
        Image(
            painter = painterResource(DrawableResources.bg_bottom_cut),
            contentDescription = "Background Image",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Rows are matched to yourEarnings by plain string equality on the title, so every matching row,
 * including duplicates, gets its own pair of dashed lines. Example with titles A, yourEarnings, B:
 * A, spacer, dashed line, spacer, yourEarnings row, spacer, dashed line, spacer, B, spacer.
 */
@Composable
private fun RenderSummaryItems(
    items: List<SummaryItemData>,
    data: BrivaLinSummaryVM,
) {
    Column {
        items.forEach { item ->
            if (item.title == data.yourEarnings) {
                DashedHorizontalLine(modifier = Modifier)
                Spacer(modifier = Modifier.height(16.dp))
            }
            SummaryItem(
                title = item.title,
                subtitle = item.subtitle,
                amount = item.amount,
                isBold = item.isBold,
            )
            if (item.title == data.yourEarnings) {
                Spacer(modifier = Modifier.height(16.dp))
                DashedHorizontalLine(modifier = Modifier)
            }
            // Added after every row including the last, so the list always ends with a 16 dp gap
            // before the panel padding or the warning box.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * There is no top padding, so the green dashed line runs along the very top edge of the footer,
 * directly under the white panel.
 */
@Composable
private fun MonthEarningSummaryBottomView(
    title: String,
    subtitle: String?,
    value: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(ArcOutline(30f, ShapeCorners.Failure))
            .background(ColorPalette.GREEN_D4F7E2.toColor())
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        DashedHorizontalLine(modifier = Modifier, color = ColorPalette.GREEN_0D8154.toColor())
        Spacer(modifier = Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                Text(
                    text = title,
                    modifier = Modifier.setTestResourceId("txt_summery_title"),
                    color = ColorPalette.GREEN_0D8154.toColor(),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                )
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.setTestResourceId("txt_summery_subtitle"),
                        color = ColorPalette.GRAY_6C737F.toColor(),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                    )
                }
            }
            // fillMaxWidth with TextAlign.End lets the value take the width left after the title
            // column and pushes the amount to the right edge.
            Text(
                text = value,
                modifier = Modifier.setTestResourceId("txt_summery_value").fillMaxWidth(),
                color = ColorPalette.GREEN_0D8154.toColor(),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(FontResources.ppmori_bold)),
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * RenderSummaryItems does not set hasInfoIcon, so rows drawn through it never show the info icon;
 * subtitle null hides the second line.
 */
@Composable
fun SummaryItem(
    title: String,
    subtitle: String? = null,
    amount: String,
    hasInfoIcon: Boolean = false,
    isBold: Boolean = false,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Column {
                // isBold switches the title to the dark colour and SemiBold weight; a null
                // fontWeight keeps the default weight for regular rows.
                Text(
                    modifier = Modifier.setTestResourceId("txt_earning_summary_item_title"),
                    text = title,
                    color = if (isBold) ColorPalette.BLACK_1B2531.toColor() else ColorPalette.GRAY_6C737F.toColor(),
                    fontSize = 12.sp,
                    fontWeight = if (isBold) FontWeight.SemiBold else null,
                    fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                )

                if (subtitle != null) {
                    Text(
                        modifier = Modifier.setTestResourceId("txt_earning_summary_item_subtitle"),
                        text = subtitle,
                        color = ColorPalette.GREEN_9DA4AE.toColor(),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                    )
                }
            }

            // The 4 dp spacer and icon sit after the title column inside the start-aligned row, so
            // they follow the text rather than the amount.
            if (hasInfoIcon) {
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    imageVector = Icons.Default.Info,
                    contentDescription = "Info",
                    modifier = Modifier.size(16.dp).setTestResourceId("ic_info"),
                    tint = Color.Gray,
                )
            }
        }

        Text(
            // the first character (the sign) gets its own colour
            text = buildAnnotatedString {
                // The amount must have at least one character for substring(0, 1). Example:
                // "+10.000" draws "+" in green and "10.000" in the main colour; an amount without
                // a sign gets the same colour for both parts.
                withStyle(style = SpanStyle(color = getAmountTextColor(amount, isBold))) {
                    append(amount.substring(0, 1))
                }
                withStyle(style = SpanStyle(color = getMainTextColor(isBold))) {
                    append(amount.substring(1))
                }
            },
            modifier = Modifier.setTestResourceId("txt_earning_summary_item_amount"),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular))
        )
    }
}

/**
 * The sign is checked before isBold, so a bold "-50" is drawn with RED_4CAF50, not black; only
 * unsigned amounts fall through to the bold or gray colour, which equals getMainTextColor for the
 * same flag.
 */
private fun getAmountTextColor(amount: String, isBold: Boolean): Color {
    return when {
        amount.startsWith("+") -> ColorPalette.GREEN_4CAF50.toColor()
        amount.startsWith("-") -> ColorPalette.RED_4CAF50.toColor()
        isBold -> ColorPalette.BLACK_1B2531.toColor()
        else -> ColorPalette.GRAY_6C737F.toColor()
    }
}

/**
 * Uses the same dark and gray choice as the title colour in SummaryItem, so an unsigned amount
 * matches its row's title.
 */
private fun getMainTextColor(isBold: Boolean) = when {
    isBold -> ColorPalette.BLACK_1B2531.toColor()
    else -> ColorPalette.GRAY_6C737F.toColor()
}
