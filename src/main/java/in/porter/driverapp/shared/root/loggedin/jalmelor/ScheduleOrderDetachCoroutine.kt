/*
 * Detaches the bottom sheet, and attaches AlveMex on the Open tab only when shouldShowTray is
 * true.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor

internal suspend fun JalmeLorContainerInteractor.scheduleOrderDetachCoroutine(
    shouldShowTray: Boolean,
) {
    router.detachBottomSheet()
    if (shouldShowTray) {
        attachAlveMex(ScheduleOrderTabKind.Open)
    }
}
