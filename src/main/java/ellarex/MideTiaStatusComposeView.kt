/*
 * Shows an order status banner that a view model drives. The view model's showMideTiaStatus flag
 * fades the banner in and out, and its status value picks the layout. An assigned status gets a
 * green card with a title and a description. A cancelled status gets a red row with only a title.
 * Each icon and text is tagged with a string id through setTestResourceId.
 */
package ellarex

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.DrawableResources
import app.base.FontResources
import allera.setTestResourceId
import orderflow.presentation.OrderFlowVM.MideTiaStatusVM
import orderflow.presentation.OrderFlowVM.MideTiaStatusVM.MideTiaStatusState.Assigned as AssignedStatus
import orderflow.presentation.OrderFlowVM.MideTiaStatusVM.MideTiaStatusState.Cancelled as CancelledStatus

@Composable
fun MideTiaStatusComposeView(vm: MideTiaStatusVM, modifier: Modifier) {
    // AnimatedVisibility keeps its content composed while the fade-out runs, so the banner shows
    // whatever status the view model holds until the exit animation ends.
    AnimatedVisibility(
        visible = vm.showMideTiaStatus,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Binding vm.status to a local reads it once, so the type check and the smart-cast branch
        // both see the same value and each branch can use that subtype's properties.
        when (val status = vm.status) {
            is AssignedStatus -> MideTiaAssignedView(status)

            is CancelledStatus -> MideTiaCancelledView(status.title)
        }
    }
}

/**
 * The modifier order matters here: background and border are both drawn on the same 10dp rounded
 * shape, and padding comes last. Because of that, the 8dp inset sits inside the coloured frame
 * rather than outside it.
 */
@Composable
private fun MideTiaAssignedView(status: AssignedStatus) {
    Column(
        modifier = Modifier
            .background(
                color = colorResource(ColorResources.green_0D8154),
                shape = RoundedCornerShape(10.dp),
            )
            .border(
                width = 1.dp,
                color = colorResource(ColorResources.white_FCFCFD).copy(alpha = .5f),
                shape = RoundedCornerShape(10.dp),
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The icon is centred vertically against the title, so a title that wraps to two lines
        // still lines up with it.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(DrawableResources.ic_carton),
                contentDescription = null,
                modifier = Modifier.setTestResourceId("img_chained_order_assigned"),
                tint = Color.White,
            )

            Spacer(Modifier.width(8.dp))

            // fillMaxWidth lets the title take whatever width is left after the icon and the 8dp
            // spacer. The line height equals the font size, which keeps the header tight.
            Text(
                text = status.title,
                modifier = Modifier.fillMaxWidth()
                    .setTestResourceId("txt_chained_order_assigned_title"),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                lineHeight = 16.sp,
            )
        }

        Spacer(Modifier.height(8.dp))

        // The light green background comes before the padding, so the tinted box wraps the text
        // with 8dp of space at the sides and 4dp above and below.
        Text(
            text = status.description,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(ColorResources.green_D4F7E2),
                    shape = RoundedCornerShape(6.dp),
                )
                .padding(horizontal = 8.dp, vertical = 4.dp)
                .setTestResourceId("txt_chained_order_assigned_description"),
            color = Color.Black,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            lineHeight = 14.sp,
        )

    }

}

/**
 * This uses the same frame as the assigned card (10dp corners, half-alpha white border, 8dp
 * padding) but in red and as one row. It takes only the title string, because this layout shows no
 * description.
 */
@Composable
private fun MideTiaCancelledView(title: String) {
    Row(
        modifier = Modifier
            .background(
                color = colorResource(ColorResources.red_DB0A0E),
                shape = RoundedCornerShape(10.dp),
            )
            .border(
                width = 1.dp,
                color = colorResource(ColorResources.white_FCFCFD).copy(alpha = .5f),
                shape = RoundedCornerShape(10.dp),
            )
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(DrawableResources.ic_carton),
            contentDescription = null,
            modifier = Modifier.setTestResourceId("img_chained_order_cancelled"),
            tint = Color.White,
        )

        Spacer(Modifier.width(8.dp))

        // The title styling copies the assigned header: white, bold, 16sp, with a matching line
        // height.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth()
                .setTestResourceId("txt_chained_order_cancelled"),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
            lineHeight = 16.sp,
        )
    }

}
