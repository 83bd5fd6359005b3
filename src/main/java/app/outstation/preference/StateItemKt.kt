/*
 * Renders one preference as a bordered card holding the item's name and a switch. The switch shows
 * `vm.isEnabled`, and each change emits a toggle event with the item's id through the shared
 * handler. The composable keeps no state of its own, so the switch moves only when the caller
 * recomposes it with an updated `vm`.
 */
package app.outstation.preference

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.brivodex.PreferenceItemVM
import app.theme.ColorPalette
import app.calrovik.FixedThumbSwitch
import allera.toColor

/**
 * Stateless: the checked state is read from `vm` on every composition, so a tap that the handler
 * ignores leaves the switch where it was.
 */
@Composable
fun StateItem(
    vm: PreferenceItemVM,
    uiEventHandler: UiEventsHandler<BrivoDexEvent>,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, ColorPalette.GRAY_E1E8EF.toColor()),
        elevation = 0.dp,
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // `weight(1f, false)` lets a long name shrink and take the leftover width without
            // forcing it to fill that width. The switch therefore sits right after the text and
            // still has room in the row.
            Text(
                modifier = Modifier
                    .weight(1f, false)
                    .padding(end = 5.dp),
                text = vm.name,
                style = TextStyle(
                    color = ColorPalette.BLACK_283548.toColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // Keying `remember` on both the handler and the VM keeps the same lambda instance
            // across recompositions. It builds a new lambda when either key changes, so the event
            // always names the current item's id.
            val onCheckedChange = remember(uiEventHandler, vm) {
                { checked: Boolean -> emitSwitchEvent(uiEventHandler, vm, checked) }
            }
            FixedThumbSwitch(
                modifier = Modifier.width(40.dp).height(20.dp),
                trackWidth = 15.dp,
                thumbSize = 21.dp,
                checked = vm.isEnabled,
                onCheckedChange = onCheckedChange,
            )
        }
    }
}

// Only the item's id is sent; the new checked value is not part of the event.
private fun emitSwitchEvent(
    uiEventHandler: UiEventsHandler<BrivoDexEvent>,
    vm: PreferenceItemVM,
    checked: Boolean,
) {
    uiEventHandler.emit(BrivoDexEvent.StateSelectionToggleClick(vm.id))
}
