/*
 * Vehicle kinds, each paired with its upper-case string value.
 */
package app.vehicle6

enum class VehicleType(val value: String) { Bike("BIKE"), Scooter("SCOOTER"), Open("OPEN"), Closed("CLOSED") }
