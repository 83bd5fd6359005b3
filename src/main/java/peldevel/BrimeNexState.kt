package peldevel

/**
 * Render model for the offline home screen, built by BrimeNexStateMapper.
 */
data class BrimeNexState(
    val notificationCount: Int,
    val isDrawerOpenerVisible: Boolean
) {
    override fun toString(): String =
        "BrimeNexVM(notificationCount=$notificationCount, isDrawerOpenerVisible=$isDrawerOpenerVisible)"
}
