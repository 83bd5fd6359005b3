/*
 * Draws a white panel with rounded top corners for switching an order edit to waypoints. The panel
 * stacks an animation, a title and subtitle, a yellow fare notice strip and a footer button. All
 * text and the animation source come straight from the view model's read-only fields, and the two
 * private helpers only lay them out. The only output is the SwitchToWayPoints event, sent to the
 * handler when the footer button is tapped.
 */
package app.orderedit2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import elviria.ElviRiaViewModel
import ui.commoncomposeviews.LottieComposeView

@Composable
fun RenderSwitchToWayPointsEdits(
    vm: ElviRiaViewModel.SwitchToWayPointsVM,
    uiEventsHandler: UiEventsHandler<OrderEditUiEvent>
) {
    // Clip comes before background so the white fill follows the 12dp top corners; with the order
    // reversed, the fill would be painted with square corners.
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().clip(
        RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp
        )
    ).background(colorResource(id = com.app.base.R.color.white_FCFCFC)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // The animation gets a fixed 100dp height at full width, and FillBounds stretches it to
        // that box, so its aspect ratio is not kept.
        LottieComposeView(
            Modifier
                .fillMaxWidth()
                .height(100.dp),
            source = vm.lottieAnimationUrl,
            contentScale = ContentScale.FillBounds
        )

        Spacer(modifier = Modifier.height(24.dp))

        WaypointEditTitle(vm.title, vm.subTitle)

        Spacer(modifier = Modifier.height(24.dp))

        WaypointEditFareUpdateText(vm.updatedFareLabel)

        // The click lambda is the screen's only interaction, and it emits one event with no
        // payload; the view model's data is not passed back.
        ElviRiaFooterComposeView(btnTxt = vm.btnLabel, false, Modifier) {
            uiEventsHandler.emit(OrderEditUiEvent.SwitchToWayPoints)
        }
    }
}

/**
 * A fixed 40dp strip where the cash icon and the fare text are vertically centred and packed from
 * the start edge.
 */
@Composable
private fun WaypointEditFareUpdateText(text:String){
    Row(modifier = Modifier.fillMaxWidth().height(40.dp).background(colorResource(id = com.app.base.R.color.yellow_FEF1C1)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // An Unspecified tint keeps the drawable's own colours rather than the default content
        // tint, and the null description makes the icon decorative for accessibility.
        Icon(
            painter = painterResource(com.app.base.R.drawable.order_edits_cash),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 24.dp)
            , tint = androidx.compose.ui.graphics.Color.Unspecified,
        )

        Spacer(modifier = Modifier.width(5.dp))

        // The family holds only the regular font file, so the Bold weight relies on Compose's
        // default font synthesis.
        Text(
            text = text,
            color = colorResource(id = com.app.base.R.color.black_3a3a3a),
            fontSize = 14.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            fontFamily = androidx.compose.ui.text.font.FontFamily(
                androidx.compose.ui.text.font.Font(
                    com.app.base.R.font.titillium_web_regular
                )
            ),
        )
    }
}

@Composable
private fun WaypointEditTitle(title:String,subTitle:String) {
    Column(modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // The Column and this Text wrap their content, so Center alignment only shows on a title
        // that wraps to two or more lines; a one-line title sits at the start after its 24dp
        // padding.
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 24.dp)
            ,
            color = colorResource(id = com.app.base.R.color.black_2D2F34),
            fontSize = 16.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            fontFamily = androidx.compose.ui.text.font.FontFamily(
                androidx.compose.ui.text.font.Font(
                    com.app.base.R.font.titillium_web_regular
                )
            ),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(6.dp))

        Text(
            text = subTitle,
            modifier = Modifier
                .padding(horizontal = 24.dp)
            ,
            color = colorResource(id = com.app.base.R.color.grey_707582),
            fontSize = 14.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
            fontFamily = androidx.compose.ui.text.font.FontFamily(
                androidx.compose.ui.text.font.Font(
                    com.app.base.R.font.titillium_web_regular
                )
            ),
        )
    }
}
