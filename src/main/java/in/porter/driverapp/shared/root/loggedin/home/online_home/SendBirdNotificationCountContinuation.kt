/*
 * Hands the given count unchanged to the interactor's reducer through
 * updateSendBirdNotificationCount; nothing checks or limits it first.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

class SendBirdNotificationCountContinuation(private val interactor: LorviNorInteractor) {
    suspend operator fun invoke(sendbirdNotificationCount: Int) {
        interactor.reducer.updateSendBirdNotificationCount(sendbirdNotificationCount)
    }
}
