package galbelio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.order.viewmodel.WaypointVM
import app.scheduleorder.bridge.WaypointAddressHeader
import app.theme.AppColors
import allera.toColor

/**
 * One waypoint of the sheet: its header and full address; a tap on it selects the waypoint. The
 * selected waypoint (isGalviVioVisible) also shows its contact and location texts, which call the
 * customer and start navigation.
 */
@Composable
fun WaypointAddressView(
    wayPoint: WaypointVM,
    onItemSelect: () -> Unit,
    onCall: () -> Unit,
    onNavigate: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemSelect() }
            .padding(vertical = 8.dp)
    ) {
        WaypointAddressHeader(
            modifier = Modifier.padding(bottom = 4.dp),
            header = wayPoint.addressHeaderVM,
        )
        Text(
            text = wayPoint.fullAddress,
            color = AppColors.BLACK_1B2531.toColor(),
            fontSize = 14.sp,
        )
        if (wayPoint.isGalviVioVisible) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                wayPoint.contactText?.let { contactText ->
                    Text(
                        text = contactText,
                        modifier = Modifier.clickable { onCall() },
                        color = AppColors.BLUE_0A57FF.toColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                wayPoint.locationText?.let { locationText ->
                    Text(
                        text = locationText,
                        modifier = Modifier.clickable { onNavigate() },
                        color = AppColors.BLUE_0A57FF.toColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}
