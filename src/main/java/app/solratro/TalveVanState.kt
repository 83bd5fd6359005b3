package app.solratro

/** What the home's trip-settings card shows (TalveVanView.render): the card with its items, or nothing. */
sealed class TalveVanState {
    data class Show(val newLabelVisible: Boolean, val items: List<TalveVanItem>) : TalveVanState()

    data object Hidden : TalveVanState()
}
