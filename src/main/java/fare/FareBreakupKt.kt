/*
 * Lays out one line of a fare breakdown, with a label on the left and an amount on the right, each
 * given an equal weight of the row. When showInfo is true, an info icon is placed after the label
 * and a dotted underline is drawn beneath it. Both the label and the icon then call onClick. The
 * amount colour comes from a colour string and falls back to grey if parsing throws.
 */
package fare

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.base.ColorResources
import app.base.DrawableResources
import app.base.FontResources
import allera.parse

@Composable
fun FareBreakupItemView(
    fareType: String,
    fareAmount: String,
    amountColor: String,
    showInfo: Boolean,
    onClick: () -> Unit
){
    Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(5.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // ConstraintLayout lets the icon and the underline be placed relative to the label rather
        // than to the row.
        ConstraintLayout(modifier = Modifier
            .wrapContentHeight()
            .weight(0.75f)){
            val (refTitle, refImage) = createRefs()
            val (refBorder) = createRefs()
            Text(text = fareType,
                modifier = Modifier
                    .clickable {
                        // The label is always clickable, but the callback fires only when showInfo
                        // is true, so without it a tap does nothing.
                        if (showInfo)
                            onClick()
                    }
                    .constrainAs(refTitle) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                    },
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(FontResources.titillium_web_regular)),
                color = colorResource(id = ColorResources.grey_6D6D6D),
                textAlign = TextAlign.Start)

            if (showInfo)
            {
                Icon(painter = painterResource(id = DrawableResources.payment_summary_info),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable{
                            onClick.invoke()
                        }
                        .constrainAs(refImage) {
                            top.linkTo(refTitle.top)
                            start.linkTo(refTitle.end, margin = 5.dp)
                            // Tying the icon's bottom to the underline's bottom makes the icon
                            // span from the label's top down to the dotted line.
                            bottom.linkTo(refBorder.bottom)
                        },
                    tint = colorResource(id = ColorResources.blue_0A57FF))

                // This is a 1dp-high box, 3dp below the label and exactly as wide as it, filled
                // grey through DottedShape with a 10dp step. It renders as a dashed underline.
                Box(modifier = Modifier
                    .constrainAs(refBorder) {
                        top.linkTo(refTitle.bottom, margin = 3.dp)
                        start.linkTo(refTitle.start)
                        end.linkTo(refTitle.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.value(1.dp)

                    }
                    .background(
                        colorResource(id = ColorResources.grey_6D6D6D),
                        shape = DottedShape(step = 10.dp)
                    )
                )
            }
        }

        // Any exception from parsing amountColor, such as one from a malformed string, falls back
        // to the same grey used for the label.
        val withdrawalNoticeTextColor = try {
            Color.parse(amountColor)
        } catch (e: Exception) {
            colorResource(ColorResources.grey_6D6D6D)
        }

        // Both children use weight 0.75, so they split the row equally, and the amount is
        // right-aligned within its half.
        Text(text = fareAmount,
            modifier = Modifier.weight(0.75f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(FontResources.titillium_web_regular)),
            color = withdrawalNoticeTextColor,
            textAlign = TextAlign.End)
    }
}
