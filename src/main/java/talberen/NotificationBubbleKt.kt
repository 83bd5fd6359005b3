/*
 * Renders a full-width warning banner from a header warning status. The status subtype picks the
 * icon, and the status itself supplies the background, border and text colours plus the message.
 * The icon and message sit side by side in a row inside a rounded, bordered box. The box, the icon
 * and the text each get a test resource id for UI tests.
 */
package talberen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import evrolia.TalbeRenHeaderVM as TalbeRenHeaderVm
import allera.setTestResourceId
import allera.toColor

@Composable
fun NotificationBubble(status: TalbeRenHeaderVm.WarningStatus) {
    // The when is used as a value with no else branch, so these three subtypes must cover every
    // WarningStatus for it to compile; each maps to its own drawable.
    val icon = when (status) {
        is TalbeRenHeaderVm.WarningStatus.Deposit -> DrawableResources.ic_deposit_warning
        is TalbeRenHeaderVm.WarningStatus.Suspension -> DrawableResources.ic_suspension_warning
        is TalbeRenHeaderVm.WarningStatus.Suspended -> DrawableResources.ic_suspended_warning
    }
    // Modifier order matters here: the first 16dp horizontal padding sits outside the clip,
    // background and border, while the final 8dp padding insets the content inside the 8dp rounded
    // border.
    Box(
        modifier = Modifier
            .setTestResourceId("box_warning_message")
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(status.bgColor.toColor())
            .border(1.dp, status.strokeColor.toColor(), RoundedCornerShape(8.dp))
            .padding(8.dp),
        contentAlignment = Alignment.TopStart

    ) {
        // Adds 8dp horizontal and 2dp vertical padding on top of the box's 8dp inset, and centres
        // the icon vertically against the text.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Image(
                painter = painterResource(icon),
                contentDescription = "Notification Icon",
                modifier = Modifier.setTestResourceId("img_warning_icon")
            )
            // Fixed 8dp gap between the icon and the message.
            Spacer(modifier = Modifier.width(8.dp))
            // Text colour comes from the status; the fixed 16sp line height applies when a long
            // warning wraps onto several lines.
            Text(
                text = status.warningTxt,
                modifier = Modifier.setTestResourceId("txt_warning_message"),
                color = status.warningTxtColor.toColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(FontResources.ppmori_regular)),
                lineHeight = 16.sp

            )
        }
    }
}
