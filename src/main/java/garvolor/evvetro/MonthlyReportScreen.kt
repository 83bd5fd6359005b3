/*
 * Draws the monthly report section: a title row, then one card per entry in the body view model's
 * monthly report list. Each card chooses a larger current-month layout or a compact previous-month
 * layout with a coloured report-status strip underneath. Both layouts send the same
 * MonthlyReportClick event, carrying the entry's month and year text, through the shared
 * UiEventsHandler when tapped. Every value shown comes straight from the view models and no local
 * state is kept, so the screen changes only when new view models are passed in.
 */
package garvolor.evvetro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.autoMirrorComponent
import allera.setTestResourceId
import allera.toColor
import My.MonthlyReportVM
import My.ReportStatusVM
import My.EvveTroBodyVM
import text.toAnnotatedString
import text.wrapHtml

@Composable
internal fun CurrentMonthStat(vm: MonthlyReportVM, uiEventHandler: UiEventsHandler<EvveTroEvent>) {
    // Modifier order matters here: the white rounded background and the click area come before
    // padding, so both cover the whole card, and the 16dp padding only insets the content.
    Column(
        modifier = Modifier.setTestResourceId("lyt_current_monthly_report_card").fillMaxWidth()
            .background(color = Color.White, shape = RoundedCornerShape(8.dp)).clickable {
                // The event carries the display strings monthText and yearText, not indices, so
                // whatever handles the click receives the same text the card shows.
                uiEventHandler.emit(EvveTroEvent.MonthlyReportClick(month = vm.monthText, year = vm.yearText))
            }.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(DrawableResources.ic_calendar),
                contentDescription = "",
                modifier = Modifier.setTestResourceId("img_monthly_report").size(48.dp),
            )

            // This inner row takes the width left after the 48dp calendar image and a 16dp start
            // gap, and holds the month name, earnings and arrow.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
            ) {
                Text(
                    text = vm.monthText,
                    modifier = Modifier.setTestResourceId("txt_month_name"),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The weighted spacer takes all leftover width in the row, which pushes the
                // earnings text and the arrow against the right edge no matter how long the month
                // name is.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = vm.totalMonthlyEarnings,
                    modifier = Modifier.setTestResourceId("txt_monthly_earning"),
                    color = ColorPalette.BLUE_0A57FF.toColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )

                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = "Arrow Forward",
                    modifier = Modifier.setTestResourceId("ic_arrow_forward").autoMirrorComponent(),
                    tint = ColorPalette.BLUE_0A57FF.toColor(),
                )
            }
        }

        // This tinted strip sits below the header row, 16dp lower because of the column's
        // spacedBy, and shows the completed-trips summary next to a location icon.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().background(
                color = ColorPalette.GREY_E5E7EB.toColor(),
                shape = RoundedCornerShape(8.dp),
            ).padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Image(
                painter = painterResource(DrawableResources.ic_location),
                contentDescription = "",
                modifier = Modifier.setTestResourceId("img_location").size(24.dp),
            )
            Spacer(Modifier.width(8.dp))
            // Unlike the other texts, completedTripsText goes through wrapHtml and
            // toAnnotatedString, so it is shown as an AnnotatedString rather than a plain string.
            Text(
                text = vm.completedTripsText.wrapHtml().toAnnotatedString(),
                modifier = Modifier.setTestResourceId("txt_completed_trips"),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

@Composable
internal fun MonthlyReportCard(vm: MonthlyReportVM, uiEventHandler: UiEventsHandler<EvveTroEvent>, isLast: Boolean = false) {
    // Each card gets 16dp of side padding and 8dp above and below, so two neighbouring cards end
    // up 16dp apart.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        // isCurrentMonth alone decides the layout, and only the previous-month layout uses isLast,
        // so a current-month card at the end of the list gets no extra bottom space.
        if (vm.isCurrentMonth) {
            CurrentMonthStat(vm = vm, uiEventHandler = uiEventHandler)
        } else {
            PreviousMonthStat(vm = vm, uiEventHandler = uiEventHandler, isLast = isLast)
        }
    }
}

@Composable
internal fun MonthlyReportHeader(vm: EvveTroBodyVM) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(
            text = vm.monthlyReportTitle,
            modifier = Modifier.setTestResourceId("txt_monthly_report_title"),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
internal fun MonthlyReportScreen(vm: EvveTroBodyVM, uiEventHandler: UiEventsHandler<EvveTroEvent>) {
    Column(
        modifier = Modifier.fillMaxHeight().padding(top = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header comes first and the list follows in list order, so the order of
        // monthlyReportVMList is the order shown on screen.
        MonthlyReportHeader(vm = vm)

        vm.monthlyReportVMList.forEach {
            MonthlyReportCard(
                vm = it,
                uiEventHandler = uiEventHandler,
                isLast = vm.monthlyReportVMList.indexOf(it) == vm.monthlyReportVMList.size - 1,
            )
        }
    }
}

@Composable
internal fun PreviousMonthStat(vm: MonthlyReportVM, uiEventHandler: UiEventsHandler<EvveTroEvent>, isLast: Boolean) {
    Column(
        modifier = Modifier.setTestResourceId("lyt_previous_monthly_report_card").fillMaxWidth()
            .padding(bottom = if (isLast) 60.dp else 0.dp).background(color = Color.White, shape = RoundedCornerShape(8.dp))
            .clickable {
                uiEventHandler.emit(EvveTroEvent.MonthlyReportClick(month = vm.monthText, year = vm.yearText))
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No padding follows clickable on this column, so this row adds its own 12dp vertical and
        // 16dp horizontal inset, and the status strip below can run to the card's edges.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Image(
                painter = painterResource(if (vm.isReportAvailable) DrawableResources.ic_monthly_report else DrawableResources.ic_hourglass),
                contentDescription = "",
                modifier = Modifier.setTestResourceId("img_monthly_report").size(32.dp),
            )
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
            ) {
                Text(
                    text = vm.monthText,
                    modifier = Modifier.setTestResourceId("txt_month_name"),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = vm.totalMonthlyEarnings,
                    modifier = Modifier.setTestResourceId("txt_monthly_earning"),
                    color = ColorPalette.BLUE_0A57FF.toColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )

                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = "Arrow Forward",
                    modifier = Modifier.setTestResourceId("ic_arrow_forward").autoMirrorComponent(),
                    tint = ColorPalette.BLUE_0A57FF.toColor(),
                )
            }
        }

        // The status strip is the last child and has square top corners with 8dp bottom corners,
        // so it joins the row above and closes the card's rounded shape.
        ReportView(vm = vm.reportStatusVM)
    }
}

@Composable
internal fun ReportView(vm: ReportStatusVM) {
    // The background and text colours come from the status view model as values converted with
    // toColor, so each status chooses its own colours.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth().background(
            color = vm.reportsViewBackgroundColor.toColor(),
            shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
        ),
    ) {
        // The padding is on the text, not the row, so the coloured background covers the full
        // width while the text stays centred with an 8dp vertical inset.
        Text(
            text = vm.reportsText,
            modifier = Modifier.setTestResourceId("txt_report_status").padding(horizontal = 16.dp, vertical = 8.dp),
            color = vm.reportsTextColor.toColor(),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
