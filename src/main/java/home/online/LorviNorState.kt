package home.online

/**
 * Starts at a zero count with both flags false. See LorviNorStore.initState.
 */
data class LorviNorState(
    val sendBirdNotificationCount: Int,
    val isZombiePopupVisible: Boolean,
    val isDrawerOpenerVisible: Boolean,
)
