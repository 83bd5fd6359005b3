/*
 * Draws an earnings header: a blue box holding a faded background image, the total and today's
 * earnings text and a white card of three stats, then an optional full-width details bar below it.
 * EvveTroStatScreen reads every string from the EvveTroHeaderVM and passes them down to
 * TodaysStatCard and StatColumn. Only SeeDetailsCard gets the event handler, and a tap on it emits
 * EvveTroEvent.RefreshClick. None of these functions keeps state, so each one redraws from the vm
 * values it is given.
 */
package garvolor.evvetro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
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
import app.theme.ColorPalette as Colors
import allera.autoMirrorComponent
import allera.setTestResourceId
import allera.toColor
import My.EvveTroHeaderVM
import ui.dashedline.DashedVerticalLine

/**
 * Stacks the blue header box above the optional details bar and fills the space it is given. The
 * vm and the handler are only read here and handed on to the child functions.
 */
@Composable
fun EvveTroStatScreen(
    vm: EvveTroHeaderVM,
    uiEventHandler: UiEventsHandler<EvveTroEvent>,
) {
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Box(
            modifier = Modifier.fillMaxWidth()
                .background(
                    color = Colors.BLUE_073DB3.toColor()
                ),
            contentAlignment = Alignment.TopStart
        ) {

            // The image is the first child of the Box, so the text column is drawn on top of it.
            // At alpha 0.3, with its own blue background, the picture shows as a faint pattern
            // over blue.
            Image(
                painter = painterResource(DrawableResources.bg_today_earning_home),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(
                        color = Colors.BLUE_073DB3.toColor()
                    ),
                alignment = Alignment.Center,
                alpha = 0.3f
            )

            // The 40dp of bottom padding leaves a strip of blue below the stat card before the box
            // ends.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 40.dp, top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    modifier = Modifier.setTestResourceId("txt_total_earnings_value"),
                    text = vm.totalEarnings,
                    color = Color.White,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )

                Text(
                    modifier = Modifier.padding(top = 5.dp)
                        .setTestResourceId("txt_today_earnings_label"),
                    text = vm.todayEarningsText,
                    color = Color.White,
                    fontSize = 16.sp
                )

                Spacer(modifier = Modifier.height(28.dp))

                // The card adds its own 16dp horizontal padding inside this column's 16dp, so it
                // sits 32dp from each side of the box.
                TodaysStatCard(vm)
            }

        }

         // When seeDetailsText is null the bar is not composed at all. The screen then ends at the
         // blue box and offers nothing to tap.
         vm.seeDetailsText?.let { it ->  SeeDetailsCard(it, uiEventHandler)}

    }

}

@Composable
fun TodaysStatCard(vm: EvveTroHeaderVM) {
    // The order of modifiers matters here. The first padding is a margin outside the white
    // background, and the padding(16.dp) after the background is inner spacing. Of the fixed 72dp
    // height, 40dp is left for the stat text.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(72.dp)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomEnd = 10.dp, bottomStart = 4.dp)
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Three stat columns are split by two dashed lines. SpaceEvenly puts equal gaps around all
        // five children, and that includes the lines.
        StatColumn(vm.tripsText , vm.totalTrips)
        DashedVerticalLine(Modifier)
        StatColumn(vm.incentivesText, vm.totalIncentives)
        DashedVerticalLine(Modifier)
        StatColumn(vm.loginHoursText, vm.totalLoginHours)
    }
}

@Composable
fun StatColumn(
    label: String,
    value: String
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The value is shown above its label. The same two test ids repeat in all three columns,
        // so they do not single out one column.
        Text(
            modifier = Modifier.setTestResourceId("txt_stat_value"),
            text = value,
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            modifier = Modifier.setTestResourceId("txt_stat_label"),
            text = label,
            color= Colors.GRAY_6C737F.toColor(),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

@Composable
fun SeeDetailsCard(
    seeDetailsString: String,
    uiEventHandler: UiEventsHandler<EvveTroEvent>
) {
    // Tapping anywhere on the 48dp bar, including the text and the arrow, emits
    // EvveTroEvent.RefreshClick through the handler.
    Row(
        modifier = Modifier
            .setTestResourceId("btn_see_details")
            .fillMaxWidth()
            .height(48.dp)
            .background(color = Colors.BLUE_00146B.toColor())
            .clickable {
                uiEventHandler.emit(EvveTroEvent.RefreshClick)
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.setTestResourceId("txt_see_details_label"),
            text = seeDetailsString,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
        // Inside a Row, the start padding gives this empty Spacer an 8dp width, which is the gap
        // between the label and the arrow.
        Spacer(modifier = Modifier.padding(start = 8.dp))
        Icon(
            imageVector = Icons.Default.ArrowForward,
            contentDescription = "Arrow Forward",
            modifier = Modifier.setTestResourceId("icon_see_details").autoMirrorComponent(),
            tint = Color.White
        )
    }
}
