package app.brivodex

/**
 * BrivoDexMapper fills every text field from strings.
 */
data class BrivoDexVM(
    val title: String,
    val subTitle: String,
    val description: String,
    val selectedStateTitle: String,
    val preferencesItems: List<PreferenceItemVM>,
    val buttonText: String
)
