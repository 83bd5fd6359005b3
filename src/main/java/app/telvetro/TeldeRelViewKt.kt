/*
 * Draws a list of calling reasons from TeldeRelPopupVM as checkable rows and reports each toggle
 * to a UiEventsHandler. ElvaVexListView shows a title over a lazy column, and populateReasonsList
 * adds one P2CCallingReasonItem per entry of vm.teldeRel. Each row keeps its own checked flag in
 * saved Compose state. Tapping the row or its checkbox first changes that flag locally, then emits
 * CheckBoxClick with the reason's id.
 */
package app.telvetro

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import color.parse
import elvavex.CallingReasonVM
import elvavex.TeldeRelPopupVM

/**
 * Renders one reason as a full-width, grey, rounded row holding a checkbox and the reason text.
 * The checked flag lives only here, so the caller learns of changes only through emitted events.
 */
@androidx.compose.runtime.Composable
fun P2CCallingReasonItem(
    reason: CallingReasonVM,
    uiEventsHandler: UiEventsHandler<TeldeRelUiEvent>,
) {
    // Starts unchecked, is never read from the reason, and is saved so it survives the row leaving
    // the screen. It is kept per list position, not per reasonId, because the items are given no key.
    val isChecked = rememberSaveable(reason.reasonId) { mutableStateOf(false) }
    // Passing reasonId as the remember input discards the saved flag whenever a different reason
    // id arrives at this position, and that row then starts unchecked again. The whole row is
    // clickable so a tap on the text also toggles.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color(
                    AppColors.backgroundGrey.parse()
                ),
                shape = RoundedCornerShape(4.dp)
            )
            .clickable { onReasonClick(
                uiEventsHandler = uiEventsHandler,
                reason = reason,
                isChecked = isChecked
            ) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The checkbox reports the state it wants, and onReasonChecked stores that state as given
        // instead of flipping the current one.
        Checkbox(
            checked = isChecked.value,
            onCheckedChange = { onReasonChecked(
                uiEventsHandler = uiEventsHandler,
                reason = reason,
                isChecked = isChecked,
                newCheckState = it
            ) },
            modifier = Modifier
                .padding(12.dp)
                .size(18.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = Color(AppColors.blue_0A57FF.parse()))
        )
        // No maxLines is set, so a long reason wraps and makes the row taller. The gap before the
        // text comes from the checkbox padding.
        Text(
            text = reason.reason,
            modifier = Modifier.padding(top = 8.dp, end = 4.dp, bottom = 8.dp),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(
                    resId = R.font.barlow
                )
            ),
            fontWeight = FontWeight.W400
        )
    }
}

/**
 * Builds the popup body from the view model and holds no state of its own.
 */
@androidx.compose.runtime.Composable
fun ElvaVexListView(
    vm: TeldeRelPopupVM,
    uiEventsHandler: UiEventsHandler<TeldeRelUiEvent>
) {

    // Padding comes before background here, so the white fill covers only the area inside the 16dp
    // inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(
                color = Color(
                    AppColors.white.parse()
                )
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is cut to one line with an ellipsis, unlike the reason texts.
        Text(
            text = vm.elvaVexTitle,
            modifier = Modifier
                .padding(bottom = 12.dp),
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(
                    resId = R.font.barlow
                )
            ),
            fontWeight = FontWeight.W600,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Rows are spaced 8dp apart and are supplied by populateReasonsList.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            populateReasonsList(
                vm = vm,
                uiEventsHandler = uiEventsHandler
            )
        }
    }

}

/**
 * Checkbox path. The emitted event carries only reasonId and not the new state, so a receiver has
 * to keep track of the toggle itself.
 */
private fun onReasonChecked(
    uiEventsHandler: UiEventsHandler<TeldeRelUiEvent>,
    reason: CallingReasonVM,
    isChecked: MutableState<Boolean>,
    newCheckState: Boolean
) {
    isChecked.value = newCheckState
    uiEventsHandler.emit(TeldeRelUiEvent.CheckBoxClick(reasonId = reason.reasonId))
}

/**
 * Row-tap path. It flips the current flag, so false becomes true and true becomes false, then
 * emits the same event as the checkbox path. The handler cannot tell the two paths apart.
 */
private fun onReasonClick(
    uiEventsHandler: UiEventsHandler<TeldeRelUiEvent>,
    reason: CallingReasonVM,
    isChecked: MutableState<Boolean>
) {
    val newCheckState = !isChecked.value
    // Local state is updated before emitting, so the checkbox redraws even if the handler does
    // nothing.
    isChecked.value = newCheckState
    uiEventsHandler.emit(TeldeRelUiEvent.CheckBoxClick(reasonId = reason.reasonId))
}

/**
 * Adds one row per entry of vm.teldeRel, in list order.
 */
private fun LazyListScope.populateReasonsList(
    vm: TeldeRelPopupVM,
    uiEventsHandler: UiEventsHandler<TeldeRelUiEvent>
) {
    // The index is ignored and no key is given, so Compose matches rows to their saved state by
    // position.
    itemsIndexed(vm.teldeRel) { _, reason ->
        P2CCallingReasonItem(
            reason = reason,
            uiEventsHandler = uiEventsHandler
        )
    }
}
