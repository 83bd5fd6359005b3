/*
 * Renders one day's earnings screen in Compose from a SuccessVM and a DayData, plus a standalone
 * info bar (TopBar). StatCard stacks a header, a three-figure stat row built from StatColumn, a
 * PenaltyMessageRow when the penalty amount is nonzero, and then ActivitySection. ActivitySection
 * turns each WorkUnitItem into a row through RenderActivityItem. RenderActivityItem works out the
 * label, icon and click handler and hands layout to ActivityItem. No composable here keeps state.
 * The only output is ORDER clicks, emitted through UiEventsHandler.
 */
package fenrario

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.R
import app.base.UiEventsHandler
import app.earnings.ui.DayData
import app.earnings.ui.SuccessVM
import app.earnings.ui.WorkUnitItem
import app.earnings.ui.WorkUnitType
import app.theme.ColorPalette
import app.ui.states.EmptyScreen
import allera.autoMirrorComponent
import allera.curvedBorderWithShadow
import allera.setTestResourceId
import allera.toColor
import allera.visible
import text.toAnnotatedString
import text.wrapHtml
import ui.dashedline.DashedHorizontalLine
import ui.dashedline.DashedVerticalLine

/**
 * Lays out one activity row: icon, a title over a time/status line, then the amount and a forward
 * arrow at the end. The caller's modifier is applied first, so a clickable passed in covers the
 * whole row, including its outer padding.
 */
@Composable
fun ActivityItem(
    workUnit: WorkUnitItem,
    type: WorkUnitType,
    iconRes: Int,
    title: String?,
    time: String,
    status: String,
    amount: String,
    showForwardIcon: Boolean,
    forwardIconRes: Int,
    modifier: Modifier = Modifier
) {
    // Picks the amount colour. For MANUAL_TXN, subtype "PENALTY" is red, "OTHERS" is black, and
    // any other subtype value is green. Because this when is used as an expression, it must cover
    // every WorkUnitType, so a new type needs a branch here.
    val color = when (type) {
        WorkUnitType.ORDER -> Color.Black
        WorkUnitType.INCENTIVE -> ColorPalette.GREEN_0D8154.toColor()
        WorkUnitType.MANUAL_TXN ->
            when (workUnit.subtype) {
                "PENALTY" -> Color.Red
                "OTHERS" -> Color.Black
                else -> ColorPalette.GREEN_0D8154.toColor()
            }
        WorkUnitType.OTHERS -> Color.Black
    }
    // Modifier order matters. The first vertical padding sits outside the white background and
    // leaves a gap between rows. The second padding sits inside the white area.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(iconRes),
            "",
            modifier =
                Modifier
                    .setTestResourceId("img_work_unit_icon")
                    .size(32.dp)
                    .align(Alignment.CenterVertically)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1F) takes all the width left after the icon, amount and arrow, which pushes those
        // last two to the end edge.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null title drops this Text completely, while an empty string still renders it. Via
            // RenderActivityItem the label is always a non-null String.
            title?.let {
                Text(
                    text = title,
                    modifier = Modifier.setTestResourceId("txt_work_unit_title"),
                    fontWeight = FontWeight.Bold
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = time,
                    modifier = Modifier.setTestResourceId("txt_work_unit_time"),
                    color = Color.Gray,
                    fontSize = 12.sp,
                    style = TextStyle(textDirection = TextDirection.Ltr)
                )
                // Only orders get the "|" separator between time and status. Other types show the
                // two texts side by side.
                if (type == WorkUnitType.ORDER) {
                    Text(
                        "|",
                        Modifier.padding(horizontal = 2.dp),
                        color = Color.Gray
                    )
                }
                Text(
                    text = status,
                    modifier = Modifier.setTestResourceId("txt_work_unit_status"),
                    color = Color.Gray,
                    fontSize = 12.sp
                )
            }
        }
        // Top alignment keeps the amount level with the title line rather than centred on the
        // taller text column.
        Text(
            text = amount,
            modifier =
                Modifier
                    .setTestResourceId("txt_work_unit_amount")
                    .align(Alignment.Top),
            color = color,
            fontWeight = FontWeight.Bold
        )
        Image(
            painter = painterResource(forwardIconRes),
            contentDescription = "ForwardIcon",
            modifier =
                Modifier
                    .setTestResourceId("img_forward_arrow")
                    .visible(showForwardIcon)
                    .size(20.dp)
                    .autoMirrorComponent()
                    .align(Alignment.Top)
        )
    }
}

/**
 * Shows the activity header and either an empty state or a white rounded card listing the day's
 * work units in the list's order.
 */
@Composable
fun ActivitySection(
    vm: SuccessVM,
    selectedDayData: DayData,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(ColorPalette.WHITE_F3F4F6.toColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = vm.activityText,
            modifier =
                Modifier
                    .setTestResourceId("txt_activity")
                    .padding(top = 8.dp, bottom = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
        // With no work units, a fixed 235dp EmptyScreen keeps the section's height instead of
        // collapsing it.
        if (selectedDayData.workUnits.isEmpty()) {
            EmptyScreen(vm.noActivityText, Modifier.height(235.dp))
        } else {
            Column(
                modifier =
                    Modifier
                        .background(Color.White, RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each unit produces its row, then an optional penalty note, then a dashed
                // divider. The divider follows every unit, including the last.
                selectedDayData.workUnits.forEach { workUnit ->
                    RenderActivityItem(workUnit, getWorkUnitLabel(workUnit), uiEventsHandler)
                    // The note needs both a non-blank penaltyMessage and a MANUAL_TXN type. A
                    // penalty message on an ORDER, for example, is not shown.
                    if (workUnit.penaltyMessage.isNotBlank() && workUnit.type == WorkUnitType.MANUAL_TXN) {
                        // Padding comes before background, so the grey note box is inset from the
                        // card edges: 50dp at the start and 16dp at the end.
                        Row(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .padding(start = 50.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
                                    .background(ColorPalette.WHITE_F3F4F6.toColor(), RoundedCornerShape(4.dp))
                                    .align(Alignment.End),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = workUnit.penaltyMessage,
                                modifier =
                                    Modifier
                                        .setTestResourceId("txt_work_unit_penalty_message")
                                        .align(Alignment.CenterVertically)
                                        .padding(8.dp),
                                color = ColorPalette.GRAY_6C737F.toColor(),
                                fontSize = 12.sp
                            )
                        }
                    }
                    DashedHorizontalLine(Modifier)
                }
            }
        }
    }
}

/**
 * Draws a white rounded card with a red-coloured border/shadow treatment, holding a penalty icon
 * and the message text.
 */
@Composable
fun PenaltyMessageRow(
    penaltyInfoMessage: String
) {
    Box(
        modifier =
            Modifier
                .setTestResourceId("lyt_penalty_message")
                .padding(top = 4.dp, bottom = 16.dp)
                .fillMaxWidth()
                .curvedBorderWithShadow(
                    colorResource(R.color.cancellation_red_color),
                    0.dp,
                    0.dp,
                    10.dp,
                    0.dp,
                    2.5.dp
                )
                .background(Color.White, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painterResource(R.drawable.ic_penalty_icon),
                "PenaltyMessage",
                modifier =
                    Modifier
                        .setTestResourceId("img_penalty")
                        .size(28.dp),
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The message goes through wrapHtml and then toAnnotatedString rather than being shown
            // as a plain string.
            Text(
                penaltyInfoMessage.wrapHtml().toAnnotatedString(),
                modifier =
                    Modifier
                        .setTestResourceId("txt_penalty_message"),
            )
        }
    }
}

/**
 * Adapts a WorkUnitItem to ActivityItem's flat parameters. It derives the label and icon from the
 * type and subtype, and always uses the same forward icon resource.
 */
@Composable
fun RenderActivityItem(
    workUnit: WorkUnitItem,
    title: String?,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>,
) {
    val type = workUnit.type
    val iconRes = getWorkUnitIconRes(workUnit)
    val time = workUnit.time
    val status = workUnit.status
    val amount = workUnit.amount
    val showForwardIcon = workUnit.showForwardIcon
    val forwardIconRes = R.drawable.weekly_earning_v2_forward_ic
    // Every row is made clickable, but only ORDER rows emit an event. Tapping any other type runs
    // the handler and does nothing.
    val modifier =
        Modifier.clickable {
            if (workUnit.type == WorkUnitType.ORDER) {
                uiEventsHandler.emit(FenraRioV2UiEvent.OrderDetailsClicked(workUnit))
            }
        }
    ActivityItem(
        workUnit,
        type,
        iconRes,
        title,
        time,
        status,
        amount,
        showForwardIcon,
        forwardIconRes,
        modifier
    )
}

/**
 * Builds the day's summary card: a stats header, the stat row, an 8dp gap, an optional penalty
 * banner, then the activity list, in that vertical order.
 */
@Composable
fun StatCard(
    vm: SuccessVM,
    selectedDayData: DayData,
    uiEventsHandler: UiEventsHandler<FenraRioV2UiEvent>,
) {
    Column(
        modifier =
            Modifier
                .padding(16.dp)
                .background(ColorPalette.WHITE_F3F4F6.toColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = vm.statsText,
            modifier =
                Modifier
                    .setTestResourceId("txt_stats")
                    .padding(top = 8.dp, bottom = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .background(Color.White, RoundedCornerShape(8.dp)),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The three figures are trips, incentives and login hours, each taking its label and
            // value from selectedDayData. SpaceEvenly spreads them, with dashed vertical dividers
            // between them.
            StatColumn(selectedDayData.noOfTripsLabel, selectedDayData.noOfTrips)
            DashedVerticalLine(Modifier)
            StatColumn(selectedDayData.incentivesLabel, selectedDayData.incentives)
            DashedVerticalLine(Modifier)
            StatColumn(selectedDayData.loginHoursLabel, selectedDayData.loginHours)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // This is an exact comparison with 0.0, so any nonzero amount shows the banner, including
        // a negative one or a tiny remainder such as 0.0001.
        if (vm.penaltyAmount != 0.0) {
            PenaltyMessageRow(vm.penaltyInfoMessage)
        }
        ActivitySection(vm, vm.selectedDayData, uiEventsHandler)
    }
}

/**
 * Stacks a bold value above a smaller grey label, both centred horizontally within the column.
 */
@Composable
fun StatColumn(
    label: String,
    value: String,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = value,
            modifier = Modifier.setTestResourceId("txt_stat_value"),
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = label,
            modifier = Modifier.setTestResourceId("txt_stat_label"),
            color = ColorPalette.GRAY_6C737F.toColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * Shows a centred yellow strip with a tap icon and a small bold message.
 */
@Composable
fun TopBar(infoMessage: String) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(ColorPalette.YELLOW_FFF1D4.toColor()),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(R.drawable.ph_hand_tap_fill),
            "Info Icon",
            modifier =
                Modifier
                    .setTestResourceId("img_info")
                    .padding(8.dp)
                    .size(20.dp)
        )
        Text(
            text = infoMessage,
            modifier =
                Modifier
                    .setTestResourceId("txt_info_message")
                    .padding(8.dp),
            color = ColorPalette.BROWN_9D3F0F.toColor(),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Orders are labelled by orderId, and a null orderId gives "". Every other type uses its title.
 * For example, an ORDER with orderId null shows an empty bold title line rather than no line.
 */
private fun getWorkUnitLabel(workUnit: WorkUnitItem): String = if (workUnit.type == WorkUnitType.ORDER) workUnit.orderId.orEmpty() else workUnit.title

/**
 * Maps type and subtype to an icon using exact, case-sensitive string matches. For example, an
 * ORDER with status "completed" gets the cancelled-order icon, because only "COMPLETED" maps to
 * the order icon. OTHERS and any non-"PENALTY" MANUAL_TXN share the same icon.
 */
private fun getWorkUnitIconRes(workUnit: WorkUnitItem): Int =
    when (workUnit.type) {
        WorkUnitType.ORDER -> if (workUnit.status == "COMPLETED") R.drawable.weekly_earning_v2_order_icon else R.drawable.weekly_earning_v2_order_cancle_ic
        WorkUnitType.INCENTIVE -> if (workUnit.subtype == "TRIP") R.drawable.weekly_earning_v2_trip_based_incentive_ic else R.drawable.weekly_earning_login_incentive_ic
        WorkUnitType.MANUAL_TXN -> if (workUnit.subtype == "PENALTY") R.drawable.weekly_earning_v2_penalty_wu_ic else R.drawable.weekly_eaning_v2_goodwill_ic
        WorkUnitType.OTHERS -> R.drawable.weekly_eaning_v2_goodwill_ic
    }
