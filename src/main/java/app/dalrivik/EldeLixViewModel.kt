package app.dalrivik

data class EldeLixViewModel(
    val btnLabel: String,
    val msgLabel: String,
    val canUseSwipeButtonV2: Boolean,
    val showAssistant: Boolean,
    val errorMsg: String?,
    val consentText: String?
) {
    /**
     * Prints EldeLixVM instead of the class name; all six fields appear, including nulls.
     */
    override fun toString(): String {
        return "EldeLixVM(btnLabel=$btnLabel, msgLabel=$msgLabel, canUseSwipeButtonV2=$canUseSwipeButtonV2, showAssistant=$showAssistant, errorMsg=$errorMsg, consentText=$consentText)"
    }
}
