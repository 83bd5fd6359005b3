/*
 * Records the notification-click analytics event, then opens the Sendbird notification centre at
 * the stored URL.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal fun MyVehiclesInteractor.notificationClickAction() {
    myVehiclesAnalytics.recordNotificationClick()
    launchSendbirdNotificationCentre(sendbirdNotificationURL)
}
