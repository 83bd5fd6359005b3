/*
 * Renders an order-type tag as a small rounded pill that holds an icon and the tag's title. Only
 * the OutStation case draws anything. Its bgColor fills the pill background, and its textColor
 * tints both the icon and the text, each converted through toColor. The caller's modifier comes
 * first in the chain, so its settings apply before the width, height, background and padding added
 * here.
 */
package app.ralvatix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.details.OrderTypeTag
import allera.toColor

@Composable
fun OrderServiceTypeView(vm: OrderTypeTag, modifier: Modifier = Modifier) {
    // Only the outstation tag is rendered; other tag types draw nothing.
    if (vm is OrderTypeTag.OutStation) {
        // Background is applied before padding, so the coloured shape spans the full 24 dp height.
        // The 4 dp vertical padding then leaves 16 dp for content, which matches the icon's
        // height.
        Row(
            modifier = modifier
                .wrapContentWidth()
                .height(24.dp)
                .background(
                    shape = RoundedCornerShape(6.dp),
                    color = vm.bgColor.toColor()
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = DrawableResources.ic_outstation),
                contentDescription = "ic_outstation",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .height(16.dp)
                    .width(16.dp),
                tint = vm.textColor.toColor()
            )
            // The 4 dp start padding separates the title from the icon. Setting lineHeight equal
            // to fontSize keeps the single text line inside the 16 dp content area.
            Text(
                text = vm.title,
                modifier = Modifier
                    .padding(start = 4.dp),
                color = vm.textColor.toColor(),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 12.sp
            )
        }
    }
}
