/*
 * Shows a modal dialog with a scrolling list of label/value rows, then a divider and a close
 * action, all taken from a ListDialogVM. ListDialogComposeView hosts the Dialog, whose content
 * calls ListView. ListView passes its LazyListScope to buildItems, which picks a row layout for
 * each item according to its ListItemVM subtype. A dismiss request and a tap on the close text
 * both emit DialogEvent.CloseEvent through the same UiEventsHandler, so the caller handles closing
 * in one place. Nothing here holds state; every value comes from the view models.
 */
package ribs.listdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.R
import app.base.UiEventsHandler
import app.listdialog3.ListDialogVM
import app.listdialog3.ListItemVM

    @Composable
    fun CloseView(
        closeCTA: String,
        uiEventsHandler: UiEventsHandler<DialogEvent>
    ) =
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The padding before clickable adds 16dp of space above the text that does not respond
            // to taps. The 8dp after clickable widens the tappable area around the text itself.
            Text(
                text = closeCTA,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable { uiEventsHandler.emit(DialogEvent.CloseEvent) }
                    .padding(8.dp)
            )
        }

    @Composable
    fun ItemWithUnitView(vm: ListItemVM.ItemWithUnitVM) =
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        ) {
            // The label gets three quarters of the row and wraps to at most two lines before an
            // ellipsis. In a 300dp row it gets 225dp, and the value column gets the remaining
            // 75dp.
            Text(
                text = vm.text,
                maxLines = 2,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(0.75f),
            )
            // Value and unit share the remaining quarter, pushed to the end of the row. The 8dp
            // start padding is taken out of that quarter, so a long value is cut short sooner.
            Row(
                Modifier
                    .weight(0.25f)
                    .padding(start = 8.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = vm.value,
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // Each text in the value column is limited to one line, and a 4dp gap keeps the
                // unit visually apart from the number.
                Text(
                    text = vm.unit,
                    fontSize = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(start = 4.dp)
                )
            }
        }

    @Composable
    fun ItemWithoutUnitView(vm: ListItemVM.ItemWithoutUnitVM) =
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        ) {
            Text(
                text = vm.text,
                maxLines = 2,
                fontSize = 14.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(0.75f),
            )
            // With no unit, the value takes the whole 0.25 weight itself and is end-aligned. Its
            // right edge therefore lines up with the unit column in rows that do have a unit.
            Text(
                text = vm.value,
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.End,
                modifier = Modifier.weight(0.25f)
            )
        }

    /**
     * Setting usePlatformDefaultWidth to false lets the column size itself to 85% of the window
     * width instead of the platform dialog width. The dialog stays on screen until the caller
     * stops composing it after receiving CloseEvent.
     */
    @Composable
    fun ListDialogComposeView(
        vm: ListDialogVM,
        uiEventsHandler: UiEventsHandler<DialogEvent>,
        modifier: Modifier,
    ) =
        Dialog(
            onDismissRequest = { uiEventsHandler.emit(DialogEvent.CloseEvent) },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // The caller's modifier is applied first, then the width, then the white background,
            // then the padding. In this order the background also fills the 16dp padding.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = modifier
                    .fillMaxWidth(0.85f)
                    .background(Color.White)
                    .padding(16.dp)
            ) {
                ListView(vm)
                Divider(color = colorResource(id = R.color.policyTextLight))
                CloseView(vm.closeCTA, uiEventsHandler)
            }
        }

    @Composable
    fun ListView(vm: ListDialogVM) {
        LazyColumn(
            modifier = Modifier.padding(bottom = 8.dp)
        ) {
            // buildItems is a top-level function outside the LazyColumn lambda, so it gets the
            // scope passed in explicitly as this.
            buildItems(vm, this)
        }
    }

// One row per item view model, picking the layout by item kind
private fun buildItems(
    vm: ListDialogVM,
    lazyColumn: LazyListScope,
) {
    // No key is given, so rows are identified by their position in itemsVM.
    lazyColumn.items(vm.itemsVM) { item ->
        when (item) {
            is ListItemVM.ItemWithUnitVM -> ItemWithUnitView(item)
            is ListItemVM.ItemWithoutUnitVM -> ItemWithoutUnitView(item)
        }
    }
}
