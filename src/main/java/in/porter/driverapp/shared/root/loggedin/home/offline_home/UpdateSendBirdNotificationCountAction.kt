/*
 * Hands the count, unchecked, to the interactor's sendBirdNotificationUpdater, which performs the
 * update.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.offline_home

suspend fun BrimeNexInteractor.`UpdateSendBirdNotificationCountAction`(notificationCount: Int) {
    sendBirdNotificationUpdater.updateSendBirdNotificationCount(notificationCount)
}
