/*
 * Defines every user action on the vehicle creation screen as one sealed hierarchy. Actions that
 * carry a value are data classes, and value-less actions are singleton objects. Because the
 * hierarchy is sealed, a when over it can be exhaustive.
 */
package app.createvehicle

sealed class DocumentActions {
    /**
     * The id is passed on unchanged, and DocumentIdFlow reads it back out of this case.
     */
    data class DocumentUploadClicks(val documentId: String) : DocumentActions()
    data class RcNumberChanges(val rcNumber: String) : DocumentActions()
    data class VehicleTypeSelections(val type: String) : DocumentActions()
    data class BodyDetailsSelection(val id: String) : DocumentActions()
    data class BodyTypeSelections(val type: String) : DocumentActions()
    object ChangeBodyDetailClickedEvent : DocumentActions()
    object ChangeVehicleTypeClicks : DocumentActions()
    object CloseClicks : DocumentActions()
    object ConfirmClicks : DocumentActions()
    object ContinueClicks : DocumentActions()
    object DismissClicks : DocumentActions()
    object BackClickedEvent : DocumentActions()
    object SubmitClicks : DocumentActions()
    object CityClicked : DocumentActions()
    object VehicleTypeClicked : DocumentActions()
    object BodyTypeClickedEvent : DocumentActions()
    object FuelTypeClickedEvent : DocumentActions()
    object CustomerSupportClick : DocumentActions()
}
