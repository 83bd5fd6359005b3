/*
 * Shows a month dropdown and a year dropdown side by side for filtering invoices. InvoicesFilter
 * seeds remembered selection and expanded states from the success view state and re-syncs them
 * when the view state's selected month or year changes. Picking a menu item writes the new value
 * into the caller's selection state, closes the menu, and then runs the callback. That callback
 * emits a UI event carrying the new value. InvoicesFilterView casts the general view state before
 * delegating, and two private extensions flip or clear the expanded flags.
 */
package app.invoices.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.UiEventsHandler
import app.theme.ColorPalette
import allera.toColor
import invoices4.InvoicesViewState
import invoices4.SuccessViewState

/**
 * The caller owns both MutableStates and this composable writes into them directly, so the caller
 * can read the new selection inside onClick. The modifier parameter goes to the clickable row and
 * the spacer, while the outer Box uses a plain Modifier.
 */
@Composable
fun CustomDropdown(
    items: List<String>,
    selectedItem: MutableState<String>,
    expandedState: MutableState<Boolean>,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = modifier
                .clickable(onClick = { expandedState.toggleExpanded() })
                .background(Color.White, shape = RoundedCornerShape(8.dp))
                .border(1.dp, Color.LightGray, shape = RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment =  Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = selectedItem.value,
                fontWeight = FontWeight.Bold,
            )
            Icon(
                imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = null,
            )

        }

        // The spacer receives the caller's modifier chained with a 2 dp height.
        Spacer(modifier = modifier.height(2.dp))

        DropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = { expandedState.collapseExpanded() }
        ) {
            // The selection is written before onClick runs, so callbacks such as emitMonthSelected
            // read the newly picked value rather than the old one.
            fun selectItemAndClose(item: String) {
                selectedItem.value = item
                expandedState.value = false
                onClick()
            }
            items.forEach { text ->
                val isSelected = text == selectedItem.value
                DropdownMenuItem(
                    onClick = { selectItemAndClose(text) },
                    content = {
                        Text(text, style = TextStyle(
                            color = ColorPalette.BLACK_2D2F34.toColor(),
                            fontSize = 14.sp,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.W400
                        ),)
                    }
                )
            }
        }
    }
}

/**
 * Forwards every argument unchanged to CustomDropdown; modifier defaults to an empty Modifier
 * here.
 */
@Composable
fun DropdownSection(
    items: List<String>,
    selectedItem: MutableState<String>,
    expandedState: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    CustomDropdown(items, selectedItem, expandedState, modifier, onClick)
}

@Composable
fun InvoicesFilter(
    vm: SuccessViewState,
    uiEventsHandler: UiEventsHandler<InvoicesUiEvent>,
    modifier: Modifier
) {
    // Only the map's values are shown, in the map's iteration order; the keys are dropped and the
    // event later carries the displayed string.
    val months = vm.filterVMContent.listOfMonths.values.toList()
    // remember has no key, so the view state only seeds the first composition; later updates
    // arrive through the LaunchedEffect below.
    val selectedMonth = remember {
        mutableStateOf(vm.filterVMContent.selectedFilterItem.monthValue)
    }
    val monthExpanded = remember { mutableStateOf(false) }

    val years = vm.filterVMContent.listOfYears
    val selectedYear = remember {
        mutableStateOf(vm.filterVMContent.selectedFilterItem.year)
    }
    val yearExpanded = remember { mutableStateOf(false) }

    // Keep the local selections in sync with the view model's selected filter
    LaunchedEffect(vm.filterVMContent.selectedFilterItem.monthValue) {
        // Keyed on the value itself, the effect reruns only when the view model's month changes.
        // For example, if the view model says March and the user picks May, the local state stays
        // May until the view model reports a month other than March.
        selectedMonth.value = vm.filterVMContent.selectedFilterItem.monthValue
    }

    LaunchedEffect(vm.filterVMContent.selectedFilterItem.year) {
        selectedYear.value = vm.filterVMContent.selectedFilterItem.year
    }

    // Reads selectedYear at call time, after CustomDropdown has already stored the picked year.
    fun emitYearSelected() {
        uiEventsHandler.emit(InvoicesUiEvent.YearSelectedClick(selectedYear.value))
    }

    fun emitMonthSelected() {
        uiEventsHandler.emit(InvoicesUiEvent.MonthSelectedClicks(selectedMonth.value))
    }

    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(ColorPalette.WHITE_F8F8F8.toColor())
            .padding(start = 20.dp, end = 20.dp, top = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both dropdowns share the same caller-supplied modifier; only the spacer between them has
        // its own fixed 8 dp width.
        DropdownSection(
            months,
            selectedMonth,
            monthExpanded,
            modifier = modifier,
            onClick = { emitMonthSelected() }
        )
        Spacer(modifier = Modifier.width(8.dp))
        DropdownSection(
            years,
            selectedYear,
            yearExpanded,
            modifier = modifier,
            onClick = { emitYearSelected() }
        )
    }
}

@Composable
fun InvoicesFilterView(vm: InvoicesViewState, uiEventsHandler: UiEventsHandler<InvoicesUiEvent>, modifier: Modifier) {
    // The unchecked cast throws ClassCastException for any other view state, so this must only be
    // composed while the state is a SuccessViewState.
    InvoicesFilter(vm as SuccessViewState, uiEventsHandler, modifier)
}

private fun MutableState<Boolean>.toggleExpanded() {
    this.value = !this.value
}

/**
 * Used on dismiss so that tapping outside the menu always closes it rather than toggling it.
 */
private fun MutableState<Boolean>.collapseExpanded() {
    this.value = false
}
