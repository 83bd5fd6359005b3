/*
 * Four status composables each pass a VehicleItemStatusVm's ctaText to the shared Badge, and each
 * pairs it with its own fixed text and background colour. Badge draws a rounded pill that is only
 * as wide as its content. It can show an optional icon before the text. Colours arrive as Color2
 * values and are turned into Compose Color through parse each time the badge is composed.
 */
package app.myvehicles.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import allera.setTestResourceId
import color.Color2
import color.parse
import app.myvehicles.ui.VehicleItemStatusVm
import androidx.compose.material.Icon
import androidx.compose.material.Text
import ui.colors.AppColors

@Composable
fun ActiveVehicleStatus(
     modifier: Modifier = Modifier,
     vehicleStatus: VehicleItemStatusVm
) {
    Badge(
        modifier = modifier,
        text = vehicleStatus.ctaText,
        textColor = AppColors.creamWhite,
        bgColour = AppColors.green
    )
}

@Composable
fun VerificationInProgressStatus(
    modifier: Modifier = Modifier,
    vehicleStatus: VehicleItemStatusVm
) {
    Badge(
        modifier = modifier,
        text = vehicleStatus.ctaText,
        textColor = AppColors.creamWhite,
        bgColour = AppColors.darkOrange
    )
}
@Composable
fun VerificationErrorStatus(
    modifier: Modifier = Modifier,
    vehicleStatus: VehicleItemStatusVm
) {
    Badge(
        modifier = modifier,
        text = vehicleStatus.ctaText,
        textColor = AppColors.creamWhite,
        bgColour = AppColors.red
    )
}

@Composable
fun WaitListedStatus(
    modifier: Modifier = Modifier,
    vehicleStatus: VehicleItemStatusVm
) {
    // Unlike the other three statuses, which use cream-white text on a strong colour, this one
    // uses dark gray text on light gray.
    Badge(
        modifier = modifier,
        text = vehicleStatus.ctaText,
        textColor = AppColors.darkGray,
        bgColour = AppColors.lightGray
    )
}

/**
 * iconRes defaults to 0, which the check below treats as no icon. None of the four status wrappers
 * passes an icon, so their badges show text only.
 */
@Composable
fun Badge(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color2,
    bgColour: Color2,
    iconRes: Int = 0
) {
    // Background comes before padding in the chain, so the 12dp rounded fill also covers the
    // padding. wrapContentWidth keeps the pill sized to its text instead of the caller's full
    // width.
    Box(
        modifier = modifier
            .wrapContentWidth()
         .background(Color(parse(bgColour)), RoundedCornerShape(12.dp))
                .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The icon is shown only for a valid drawable resource id
            if (iconRes > 0) {
                // The icon uses the text colour as its tint. It is a 12dp square with a 4dp gap
                // before the text.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp,)
                        .height(12.dp).width(12.dp).setTestResourceId("processing_badge_icon"),
                    tint = Color(parse(textColor))
                )
            }
            // Every badge shares the test id "processing_badge_text", whatever status it shows.
            Text(
                text = text,
                modifier = Modifier.setTestResourceId("processing_badge_text"),
                color = Color(parse(textColor)),
                fontSize = 10.sp,
                fontWeight = FontWeight(600)
            )
        }
    }
}
