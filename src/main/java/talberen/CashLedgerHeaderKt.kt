/*
 * Draws the cash ledger header as a title row with a month picker at its end, a small gap, then a
 * deposit-only switch with its label. The values it shows are read from LedgerHeaderVM on each
 * composition, and user input leaves only through uiEventsHandler.emit. The switch keeps no local
 * state, so it moves only when the caller supplies a new model. The month label and menu
 * visibility live in remembered state inside the composable.
 */
package talberen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.base.FontResources
import app.base.UiEventsHandler
import app.theme.ColorPalette
import evrolia.LedgerHeaderVM
import allera.setTestResourceId
import allera.toColor

/**
 * Month picker, title row and "show only deposit" toggle for the cash ledger. Every user choice is
 * sent to uiEventsHandler as a TalbeRenAction. Only the shown month label is also kept in
 * local state.
 */
@Composable
fun CashLedgerHeader(
    vm: LedgerHeaderVM,
    uiEventsHandler: UiEventsHandler<TalbeRenAction>
) {
    // Whether the month menu is open. Clicking the month row sets it to true. Dismissing the menu
    // or picking an item sets it back to false.
    var expanded by remember { mutableStateOf(false) }
    // The remember has no key, so vm.selectedMonthTxt is read only on first composition. For
    // example, if the model starts with "Jan" and the user picks "Mar", the label shows "Mar" at
    // once. A later model value of "Feb" leaves "Mar" shown while this composable stays in
    // composition.
    var selectedItem by remember { mutableStateOf(vm.selectedMonthTxt) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pins the title to the start and the month picker to the end of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = vm.title,
                modifier = Modifier.setTestResourceId("txt_ledger_title"),
                color = toColor(ColorPalette.BLACK_2D2F34),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(FontResources.ppmori_bold))
            )
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier,
            ) {
                // The clickable modifier comes before the padding, so the 8dp padding is part of
                // the tap area that opens the menu.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .clickable { expanded = true }
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Shows the local selectedItem rather than the model value, so a pick appears
                    // before any new model arrives.
                    Text(
                        text = selectedItem,
                        modifier = Modifier.setTestResourceId("txt_month_dropdown"),
                        style = TextStyle(
                            color = toColor(ColorPalette.GRAY_707582),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                        )
                    )

                    Spacer(modifier = Modifier.width(4.dp))

                    // The image has no click handler of its own, so taps on the arrow reach the
                    // row's clickable and open the menu.
                    Image(
                        painter = painterResource(DrawableResources.ic_down_arrow),
                        contentDescription = "Dropdown Arrow"
                    )
                    // The menu is declared inside the clickable row, so its popup is placed
                    // relative to that row.
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false },
                    ) {
                        // There is one item per entry in vm.months, in list order, and an empty
                        // list opens an empty menu. On click, the label is updated first, then the
                        // action is emitted, then the menu is closed.
                        vm.months.forEach { option ->
                            DropdownMenuItem(
                                onClick = {
                                    selectedItem = option
                                    uiEventsHandler.emit(
                                        TalbeRenAction.MonthDropDownItemClicked(
                                            month = option
                                        )
                                    )
                                    expanded = false
                                },
                                modifier = Modifier.setTestResourceId("dropdown_item")
                                    .semantics {
                                        // Every item gets this same description, so a semantics
                                        // lookup matches all items. The Text inside carries the
                                        // month value that tells them apart.
                                        contentDescription = "dropdown_item"
                                    },
                            ) {
                                Text(
                                    text = option,
                                    modifier = Modifier.setTestResourceId(
                                        "txt_dropdown_item"
                                    ).semantics {
                                        contentDescription = "txt_dropdown_item"
                                    },
                                    style = TextStyle(
                                        color = toColor(ColorPalette.BLACK_2D2F34),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.W400,
                                        fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // Adds a small vertical gap between the title row and the switch row.
        Spacer(modifier = Modifier.height(4.dp))

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checked state comes straight from the model, and onCheckedChange only emits an
            // action. With showOnlyDepositEnable false, a tap emits isEnable = true, but the
            // switch stays off until a model with true is recomposed here.
            Switch(
                checked = vm.showOnlyDepositEnable,
                onCheckedChange = {
                    uiEventsHandler.emit(
                        TalbeRenAction.DepositHistoryToggleClicked(isEnable = it)
                    )
                },
                modifier = Modifier.setTestResourceId("switch_show_only_deposit"),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = toColor(ColorPalette.WHITE_FCFCFC),
                    checkedTrackColor = toColor(ColorPalette.GREEN_0E8155),
                    checkedTrackAlpha = 1.0f,
                    uncheckedThumbColor = toColor(ColorPalette.WHITE_FCFCFC),
                    uncheckedTrackColor = toColor(ColorPalette.GREY_9499A3),
                    uncheckedTrackAlpha = 1.0f,
                )
            )

            Spacer(modifier = Modifier.width(8.dp))

            // This label has no click handler, so only the switch itself toggles the filter.
            Text(
                text = vm.showOnlyDepositTxt,
                modifier = Modifier.setTestResourceId("txt_show_only_deposit"),
                style = TextStyle(
                    color = toColor(ColorPalette.BLACK_2D2F34),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(FontResources.ppmori_regular))
                )
            )
        }

    }
}
