/*
 * Sealed set of events raised from the vehicle list screen. Actions without data are singleton
 * objects. Data classes carry a vehicle id or an enabled flag, which lets a `when` over the type
 * be exhaustive.
 */
package app.myvehicles.compose

sealed class VehicleListEvent {
    data class VehicleListItemClicks(val vehicleId: String) : VehicleListEvent()

    data class VehicleCardLoad(val vehicleId: String) : VehicleListEvent()

    object OnPayFeesCTAClicks : VehicleListEvent()

    /**
     * enabled records whether the pay-fees call to action was shown in an enabled state.
     */
    data class OnPayFeesCTAShown(val enabled: Boolean) : VehicleListEvent()

    object RefreshClicks : VehicleListEvent()
    object ScreenLoad : VehicleListEvent()
    object ListLoad : VehicleListEvent()
    object AddVehicleClicks : VehicleListEvent()
    object BackClicks : VehicleListEvent()
    object NextClicks : VehicleListEvent()
    object HelpClicks : VehicleListEvent()
    object CustomerSupportClicked : VehicleListEvent()
    object NotificationClicked : VehicleListEvent()
    object TrainingClicked : VehicleListEvent()
    object RegisterVehicleClicked : VehicleListEvent()
    object BankDetailsClick : VehicleListEvent()
    object DocTatDelayedClicked : VehicleListEvent()
}
