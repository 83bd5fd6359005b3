/*
 * Lists the icons for body types; FenmeRexMapper converts each VehicleType value to one of them.
 */
package vehicle.bodytype.model

enum class FenmeRexIcon {
    Bike, Scooter, Open, Closed
}
