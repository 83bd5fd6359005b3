/*
 * Shows toggle settings as cards in a two-column grid and turns each card tap into a
 * settings-click event with the item's id, so state changes are left to the event handler. It also
 * maps trip setting icons to drawables.
 */
package app.calrovik

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.base.DrawableResources
import app.base.UiEventsHandler
import app.solratro.TripSettingIcon
import app.solratro.TalveVanItem

@Composable
fun ServiceabilityCardColumnsContent(
    items: List<TalveVanItem.ToggleItem>,
    uiEventsHandler: UiEventsHandler<TalveVanEvent>,
) {
    // Height is capped at 250dp, so longer lists scroll inside the grid.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 250.dp)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(items.size) { index ->
            val resName = items[index].title
            // An item with a null title composes nothing for its index.
            resName?.let {
                // The shown state comes only from settingTurnedOn, and the tap lambda uses no
                // value from the card.
                ServiceabilityCard(
                    text = it,
                    icon = items[index].icon,
                    checked = items[index].settingTurnedOn,
                    onCheckedChange = { uiEventsHandler.emit(TalveVanEvent.SettingsClicks(items[index].id))  }
                )
            }
        }
    }
}

fun TripSettingIcon?.toDrawableResource(): Int? {
    // There is no else branch, so a new TripSettingIcon case stops this from compiling until it is
    // mapped here.
    return when (this) {
        TripSettingIcon.ActAsHelper -> DrawableResources.ic_load_assist_serviceability
        TripSettingIcon.Labour -> DrawableResources.ic_load_assist_serviceability
        TripSettingIcon.OutStation -> DrawableResources.ic_outstation_serviceability
        TripSettingIcon.Rental -> DrawableResources.ic_hourly_package_serviceability
        TripSettingIcon.Default, null -> null
    }
}
