/*
 * Renders a cancellation-reason picker: a one-line title, a scrollable list of radio rows, and an
 * optional warning underneath. ElnoTorBody stacks these with ConstraintLayout, each piece linked
 * to the bottom of the one before it. A tap on a row's radio button or its label passes the reason
 * id up through CancellationReasonsSelectionView to ElnoTorBody, which emits it as
 * CancelReason.CancelReasonClicks on uiEvents. No selection state is kept here; each row reads
 * isChecked from its view model, so the checked reason changes only when a new BodyVm is supplied.
 */
package reasoninput

import android.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenrevan.android.driverapp.R
import app.base.UiEventsHandler
import app.bottomsheet.vm.MessageVm
import app.ui.commonviews.WarningView
import cancellationreason3.BodyVm
import cancellationreason3.CancellationReasonsVm as CancellationReason
import cancellation.reasoninput.CancelReason
import ui.commoncomposeviews.StyledText

@Composable
fun ElnoTorBody(
    body: BodyVm,
    uiEvents: UiEventsHandler<CancelReason>,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        // All three refs are created up front; the warningMessage ref simply goes unconstrained
        // when no warning is shown.
        val (title, reasonList, warningMessage) = createRefs()

        StyledText(
            text = body.title,
            color = Color.parseColor("#2D2F34"),
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                // Linking to both parent edges with bias 0f pins the title to the start edge
                // instead of centring it.
                linkTo(start = parent.start, end = parent.end, bias = 0f)
            }.padding(start = 16.dp, end = 16.dp),
            fontSize = 16f,
            maxLines = 1
        )

        // The trailing lambda is onSelection; it turns the clicked reason id into a UI event.
        CancellationReasonsSelectionView(body.reasonList,
            modifier = Modifier.constrainAs(reasonList){
                top.linkTo(title.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // matchParent makes the list as wide as the layout, so every row spans the full
                // width.
                width = Dimension.matchParent
                height = Dimension.wrapContent
            }.padding(start = 16.dp, top = 8.dp, end = 16.dp)) {
            uiEvents.emit(CancelReason.CancelReasonClicks(it))
        }

        // Copied into a local so the is-check below can smart cast it, which Kotlin does not allow
        // on a property from another module.
        val warningMessageVm = body.warningMessageVm
        // Any other MessageVm kind draws nothing, and the layout then ends at the list.
        if(warningMessageVm is MessageVm.WarningMessage){
            WarningView(
                warningMessageVm = warningMessageVm, modifier = Modifier.constrainAs(warningMessage){
                    top.linkTo(reasonList.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.matchParent
                    height = Dimension.wrapContent
                }.padding(horizontal = 16.dp, vertical =  8.dp)
            )
        }

    }
}
@Composable
fun CancellationReasonsSelectionView(cancellationList: List<CancellationReason>, modifier: Modifier = Modifier, onSelection: (Int) -> Unit) {
    LazyColumn(modifier = modifier) {
        // Each reason becomes one row; with no key given, rows are tracked by position.
        items(cancellationList) { reason ->
            CancellationReasonRadioView(reason, onSelection)
        }
    }
}

@Composable
private fun CancellationReasonRadioView(
    reason: CancellationReason,
    onSelection: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        RadioButton(
            selected = reason.isChecked,
            onClick = { onSelection(reason.id) },
            colors = RadioButtonDefaults.colors(
                selectedColor = androidx.compose.ui.graphics.Color(
                    Color.parseColor("#0A57FF")
                ),
                unselectedColor = androidx.compose.ui.graphics.Color(
                    Color.parseColor("#707582")
                ),
            )
        )

        Text(
            text = reason.name,
            modifier = Modifier
                .clickable { onSelection(reason.id) }
                .padding(start = 15.dp),
            color = androidx.compose.ui.graphics.Color(Color.parseColor("#2D2F34")),
            fontSize = 14.sp,
            fontWeight = if (reason.isChecked) FontWeight.W700 else FontWeight.W400,
            fontFamily = FontFamily(
                Font(
                    resId = R.font.titillium_web_regular
                )
            )
        )
    }
}
