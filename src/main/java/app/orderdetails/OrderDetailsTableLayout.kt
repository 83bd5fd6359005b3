package app.orderdetails

import acceptorder.compose.porterTypographyM3
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.orderhistory.OrderItemVM
import app.theme.BLACK_283548
import app.theme.GREY_62728D
import allera.toColor

/**
 * The inner table of an order-history card: the vehicle category, then the pickup and drop
 * addresses joined by a dotted line.
 */
@Composable
fun OrderDetailsTableLayout(
    orderItem: OrderItemVM,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = orderItem.category,
            color = GREY_62728D.toColor(),
            fontSize = 14.sp,
            style = porterTypographyM3.bodySmall,
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The dotted line stands between the two addresses, in a narrow left column.
            VerticalDottedLine(modifier = Modifier.width(2.dp).height(48.dp))
            Column(
                modifier = Modifier.padding(start = 12.dp),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = orderItem.pickupAddress,
                    color = BLACK_283548.toColor(),
                    fontSize = 14.sp,
                    style = porterTypographyM3.bodySmall,
                )
                Text(
                    text = orderItem.dropAddress,
                    modifier = Modifier.padding(top = 12.dp),
                    color = BLACK_283548.toColor(),
                    fontSize = 14.sp,
                    style = porterTypographyM3.bodySmall,
                )
            }
        }
    }
}
