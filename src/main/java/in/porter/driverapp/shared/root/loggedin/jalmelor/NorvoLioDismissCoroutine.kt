/*
 * Calls router.detachAll, then attaches AlveMex on the Open tab.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor

internal suspend fun JalmeLorContainerInteractor.norvoLioDismissCoroutine() {
    router.detachAll()
    attachAlveMex(ScheduleOrderTabKind.Open)
}
