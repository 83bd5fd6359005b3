/*
 * Detaches the splash screen, and attaches AlveMex on the Accepted tab only when showOpenTray is
 * true.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor

internal suspend fun JalmeLorContainerInteractor.galnoVoDismissCoroutine(
    showOpenTray: Boolean,
) {
    router.detachSplashScreen()
    if (showOpenTray) {
        attachAlveMex(ScheduleOrderTabKind.Accepted)
    }
}
