package mr

/**
 * What the driver does on the create-vehicle screen: choices made, text typed and clicks.
 */
sealed class CreateVehicleEvent {

    data class BodyTypeSelected(val type: String) : CreateVehicleEvent()

    data class RcNumberChangeEvent(val rcNumber: String) : CreateVehicleEvent()

    data class UploadDocumentEvent(val documentId: String) : CreateVehicleEvent()

    object VehicleTypeClickEvent : CreateVehicleEvent()

    object BodyTypeClickEvent : CreateVehicleEvent()

    object FuelTypeClickEvent : CreateVehicleEvent()

    object CityClickEvent : CreateVehicleEvent()

    /** A click on the body details row. */
    object MapLifeCycleEvent : CreateVehicleEvent()

    object SubmitClickEvent : CreateVehicleEvent()

    object BackClicked : CreateVehicleEvent()
}
