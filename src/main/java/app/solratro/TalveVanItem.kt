package app.solratro

/** An item of the home's trip-settings card; the grid shows the toggle items (ServiceabilityCardColumnsContent). */
sealed class TalveVanItem {
    /** A setting the driver turns on or off; a click sends its id. A null title draws nothing. */
    data class ToggleItem(
        val id: String,
        val title: String?,
        val icon: TripSettingIcon?,
        val settingTurnedOn: Boolean,
    ) : TalveVanItem()
}
