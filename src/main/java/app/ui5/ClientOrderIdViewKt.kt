/*
 * Draws a white rounded card with a bold centred title above an order id, which is shown in a
 * platform TextView embedded through AndroidView. Two remembered flags drive the row. After
 * layout, the TextView reports whether the id wraps past one line, and that marks it expandable
 * and shows a chevron. Tapping the chevron flips the expanded flag, rotates the chevron and passes
 * the new state to the caller's callback. A collapsed, expandable id is cut to one line with a
 * leading ellipsis.
 */
package app.ui5

import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import app.base.ColorResources
import app.base.DrawableResources
import app.orderflow.waypointmap.EvbeNiaVM
import ui.commoncomposeviews.formatAsHtml

@Composable
fun ClientOrderIdComposeView(
    vm: EvbeNiaVM.ClientOrderIdVM,
    orderIdToggled: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(horizontal = 3.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Column aligns its children to the start, so this per-child alignment is what centres
        // the title.
        ClientOrderIdTitleText(vm.title, Modifier.align(Alignment.CenterHorizontally))
        Spacer(modifier = Modifier.size(4.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both flags are remembered without keys, so they belong to this position in the
            // composition and carry over if a different vm is passed in.
            val isExpandable = remember { mutableStateOf(false) }
            val isExpanded = remember { mutableStateOf(false) }

            // The width fraction drops from 1 to 0.9 once the id is expandable.
            AndroidView(
                factory = { context ->
                    TextView(context)
                },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(if (isExpandable.value) 0.9f else 1f)
                    .padding(horizontal = 4.dp, vertical = 0.dp),
                update = { textView ->
                    textView.text = vm.orderId.formatAsHtml()
                    textView.setTextColor(
                        ContextCompat.getColor(
                            textView.context,
                            ColorResources.black_060606
                        )
                    )
                    textView.maxLines =
                        if (isExpandable.value && !isExpanded.value) 1 else Int.MAX_VALUE
                    textView.ellipsize = TextUtils.TruncateAt.START
                    textView.gravity = Gravity.CENTER_HORIZONTAL
                    textView.textSize = if (isExpanded.value) 16f else 24f
                    // Once laid out, the order id counts as expandable if it wraps past one line
                    textView.post {
                        // Before the first layout, layout is null and counts as 0 lines. Nothing
                        // here sets the flag back to false, so after one wrap the chevron stays
                        // even when a later pass shows a single line.
                        if (textView.layout?.lineCount ?: 0 > 1) {
                            isExpandable.value = true
                        }
                    }
                }
            )

            // The chevron appears only after the posted check finds a wrap, which causes a second
            // composition.
            if (isExpandable.value) {
                Image(
                    painter = painterResource(id = DrawableResources.ic_expand_chevron),
                    contentDescription = "extender",
                    modifier = Modifier
                        .rotate(if (isExpanded.value) 180f else 0f)
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .clickable {
                            isExpanded.value = !isExpanded.value
                            // The callback runs after the flip, so it receives the new state:
                            // tapping a collapsed id passes true.
                            orderIdToggled(isExpanded.value)
                        }
                )
            }
        }
    }
}

/**
 * The caller supplies the modifier, so the parent can apply its own alignment to the title.
 */
@Composable
fun ClientOrderIdTitleText(title: String, modifier: Modifier) {
    Text(
        text = title,
        modifier = modifier,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}
