package app.home.online

/**
 * Online home screen state, copied straight from LorviNorState by LorviNorMapper.
 */
data class LorviNorVM(
    val notificationCount: Int,
    val isZombiePopupVisible: Boolean,
    val isDrawerOpenerVisible: Boolean
)
