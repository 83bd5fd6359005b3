/*
 * Renders one order-history entry as a flat, bordered card and also provides a reusable vertical
 * dotted-line drawing. The card shows the item's crn and date on the left and a cash icon with the
 * fare on the right. Below that, a grey inner card delegates the detailed rows to
 * OrderDetailsTableLayout, and a right-aligned button takes its label from the ZalsaRelState and
 * forwards taps to onClick. Data only flows in from the two parameters, and no state is kept here.
 */
package app.orderdetails

import acceptorder.compose.porterTypographyM3
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.R
import app.orderhistory.ZalsaRelState
import app.orderhistory.OrderItemVM as OrderItem
import app.theme.BLACK_283548
import app.theme.BLUE_0A57FF
import app.theme.GRAY_F5F7FA
import app.theme.GREY_62728D
import app.theme.GREY_E1E8EF
import app.welsanex.roundedCorner100
import allera.toColor

/**
 * The caller's modifier is applied only to the outer card. Every inner element starts from a fresh
 * Modifier, so caller sizing or padding never leaks inside. onClick defaults to a no-op, so the
 * button still renders when no handler is passed.
 */
@Composable
fun OrderHistoryItem(
    orderHistoryVM: ZalsaRelState,
    orderItem: OrderItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {

    // Zero elevation with a 1dp border gives an outline instead of a shadow. The 8dp outer padding
    // sits outside the border, spacing neighbouring cards in a list.
    Card(
        modifier = modifier
            .padding(8.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, GREY_E1E8EF.toColor()),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pushes the fare group to the right edge, whatever the width of the crn
            // and date texts.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = orderItem.crn,
                        color = GREY_62728D.toColor(),
                        fontSize = 16.sp,
                        style = porterTypographyM3.bodyMedium,
                    )
                    Text(
                        text = orderItem.date,
                        modifier = Modifier.padding(top = 8.dp),
                        color = BLACK_283548.toColor(),
                        fontSize = 16.sp,
                        style = porterTypographyM3.bodyMedium,
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Color.Unspecified keeps the drawable's own colours. The null description
                    // lets accessibility services skip the icon, since the fare text carries the
                    // meaning.
                    Icon(
                        painter = painterResource(R.drawable.voice_intent_cash_duotone),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                    Text(
                        text = orderItem.fare,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        style = porterTypographyM3.bodySmall,
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The inner card has no border, so only its grey background sets it apart from the
            // outer card.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                backgroundColor = GRAY_F5F7FA.toColor(),
                elevation = 0.dp,
            ) {
                OrderDetailsTableLayout(orderItem = orderItem)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // align(Alignment.End) uses the enclosing Column's scope to place the button at the
            // right, overriding the column's Start alignment.
            Button(onClick = { onClick() }, modifier = Modifier.align(Alignment.End),
                shape = RoundedCornerShape(roundedCorner100), colors = ButtonDefaults.buttonColors(backgroundColor =  BLUE_0A57FF.toColor())) {
                Text(text = orderHistoryVM.chooseOrderLabel, color = Color.White,
                    style = porterTypographyM3.bodySmall)
            }

        }

    }
}
/**
 * The default modifier gives a 2dp by 60dp area. A caller-supplied modifier replaces it entirely,
 * so the caller must set a size or the canvas may have no height to draw into.
 */
@Composable
fun VerticalDottedLine(
  color: Color = Color.LightGray,
  strokeWidth: Dp = 2.dp,
  gap: Dp = 4.dp,
  modifier: Modifier = Modifier.width(2.dp).height(60.dp)) {

    Canvas(modifier = modifier
    ) {
        val strokeWidthPx = strokeWidth.toPx()
        val gapPx = gap.toPx()
        // yOffset marks the top edge of the next dot, which is why the centre is shifted down by
        // one radius.
        var yOffset = 0f

        // Dots of radius strokeWidth, stacked down the vertical center line
        while (yOffset < size.height) {
            drawCircle(
                color = color,
                radius = strokeWidthPx,
                center = Offset(size.width / 2f, yOffset + strokeWidthPx)
            )
            // Each step advances one dot diameter plus the gap. With the defaults at density 1,
            // the radius is 2px and the step is 8px. Over 60px, dots start at 0, 8, and so on up
            // to 56, giving eight dots, with the last centre at 58.
            yOffset += strokeWidthPx * 2 + gapPx
        }
    }
}
