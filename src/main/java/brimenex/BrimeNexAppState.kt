package brimenex

/** The offline home's state: the unread notification count and whether the drawer opener shows. */
data class BrimeNexAppState(
    val sendBirdNotificationCount: Int,
    val isDrawerOpenerVisible: Boolean,
)
