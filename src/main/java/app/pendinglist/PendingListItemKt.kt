/*
 * Draws one tappable row for a pending note: the address sits at the top, the date-and-time text
 * sits below it and the crn text sits below that, all aligned to the start edge. When the item has
 * a status, a status view is placed at the end edge. Tapping the row passes the item, wrapped in a
 * PendingItemClicks event, to the given events handler.
 */
package app.pendinglist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.material.Text
import allera.setTestResourceId
import app.R
import app.rallalio.AppColors
import app.rallalio.RallaLioStatusView
import norvatia.PendingNoteItemVM as PendingNoteItem
import zalvilia.RallaLioTextVM as RallaLioText
import app.base.UiEventsHandler

@Composable
fun PendingListItem(
    vm: PendingNoteItem,
    uiEventsHandler: UiEventsHandler<RallaLioListEvent>,
) {
    // Padding is applied before clickable, so the click area and its ripple cover only the content
    // inside the 16dp by 20dp padding.
    var modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 20.dp)
    modifier = modifier.clickable(onClick = { emitClick(uiEventsHandler, vm) })

    ConstraintLayout(modifier = modifier) {
        // Each createRefs call gives fresh constraint references, so these two calls make four
        // distinct references.
        val (address, date, crn) = createRefs()
        val (status) = createRefs()

        Text(
            modifier = Modifier
                .setTestResourceId("txt_address")
                .constrainAs(address) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            text = vm.address,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.sf_regular)),
            fontWeight = FontWeight.Normal,
        )

        Text(
            modifier = Modifier
                .setTestResourceId("txt_dateNTime")
                .constrainAs(date) {
                    start.linkTo(parent.start)
                    top.linkTo(address.bottom, margin = 8.dp)
                },
            text = vm.dateAndTimeTxt,
            color = AppColors.colorBlackLightest,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text(
            modifier = Modifier
                .setTestResourceId("txt_crn")
                .constrainAs(crn) {
                    start.linkTo(parent.start)
                    top.linkTo(date.bottom)
                },
            text = vm.crnNumber,
            color = AppColors.colorBlackLightest,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily(Font(R.font.sf_regular)),
        )

        // Copying the status to a local value lets the null check smart-cast it; when it is null,
        // no status view is drawn and the status reference goes unused.
        val pns: RallaLioText? = vm.pendingNoteStatus
        if (pns != null) {
            RallaLioStatusView(
                modifier = Modifier.constrainAs(status) {
                    end.linkTo(parent.end)
                    // With both top and bottom linked, the status view is centred vertically
                    // across the date and crn lines.
                    top.linkTo(date.top)
                    bottom.linkTo(crn.bottom)
                },
                rallaLioTextVM = pns,
            )
        }
    }
}

private fun emitClick(
    uiEventsHandler: UiEventsHandler<RallaLioListEvent>,
    vm: PendingNoteItem,
) {
    uiEventsHandler.emit(RallaLioListEvent.PendingItemClicks(vm))
}
