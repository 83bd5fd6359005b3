/*
 * Renders a small rounded card for the view model passed in, with three stacked lines: a title, a
 * pin icon beside the short doorstep address, and the full address underneath. The Column places
 * them top to bottom and aligns them to the start edge. Each address line is cut to one line with
 * an ellipsis, so long addresses never make the card taller. All three texts use the same font
 * resource, and the colours come from AvoidCallingColors strings passed through parse.
 */
package app.doorstep.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import drarenix.popup.QuaroLinVM
import color.parse

@Composable
fun P2CDoorstepAddressTV(vm: QuaroLinVM) {
    // Padding comes before background in the modifier chain, so the 4dp and 8dp form an outer
    // margin that the blue background does not cover.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(
                horizontal = 4.dp,
                vertical = 8.dp
            )
            .background(
                Color(AvoidCallingColors.backgroundBlue.parse()),
                shape = RoundedCornerShape(2.dp)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // The bottom padding is 0 because the Row below supplies its own 8dp top gap.
        Text(
            text = vm.doorstepAddressTitle,
            modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 0.dp),
            fontSize = 12.sp,
            color = Color(AvoidCallingColors.grey.parse()),
            fontWeight = FontWeight.W600,
            fontFamily = FontFamily(Font(2131296278))
        )
        Row(
            modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // A null content description makes accessibility services skip the pin, because the
            // address text next to it already carries the meaning.
            Image(painter = painterResource(R.drawable.ic_toll_location_grey_pin_new), null)

            Text(
                text = vm.doorstepAddress.toString(),
                modifier = Modifier.padding(start = 4.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
                fontFamily = FontFamily(Font(2131296278)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Only this last line has bottom padding, which closes the card with 8dp under the full
        // address.
        Text(
            text = vm.fullAddress.toString(),
            modifier = Modifier.padding(start = 10.dp, top = 2.dp, end = 10.dp, bottom = 8.dp),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(2131296278)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
