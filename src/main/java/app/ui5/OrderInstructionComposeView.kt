/*
 * Renders one order instruction as a bold, centred title above a block of text that can be
 * expanded and collapsed. The composable passes its view model and the caller's toggle callback to
 * expandableTextData, which packs the instruction, the see-more and see-less labels and the line
 * limits into the data that ExpandableText takes. The callback is handed on unchanged as
 * isTextExpanded, so whatever Boolean ExpandableText passes to it goes straight to the caller.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.orderflow.waypointmap.EvbeNiaVM.OrderInstructionVM

@Composable
fun OrderInstructionComposeView(
    vm: OrderInstructionVM,
    orderInstructionsToggled: (isExpand: Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.size(8.dp))
        // The align modifier overrides the Column's Start alignment for this child only, which
        // centres the title.
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = vm.title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // This 4 dp gap separates the title from the instruction, while the 8 dp spacer above sets
        // the gap at the top.
        Spacer(modifier = Modifier.size(4.dp))
        ExpandableText(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = 4.dp),
            style = TextStyle(
                color = colorResource(id = ColorResources.onboarding_blue_color)
            ),
            data = expandableTextData(
                vm, orderInstructionsToggled
            )
        )
    }
}

private fun expandableTextData(
    vm: OrderInstructionVM,
    orderInstructionsToggled: (isExpand: Boolean) -> Unit
): ExpandableTextData {
    // The line limits are fixed here, at 2 lines collapsed and 4 expanded, while the text and both
    // labels come from the view model.
    return ExpandableTextData(
        text = vm.instruction,
        collapsedMaxLine = 2,
        expandedMaxLine = 4,
        showMoreText = vm.seeMoreText,
        showLessText = vm.seeLessText,
        isTextExpanded = orderInstructionsToggled
    )
}
