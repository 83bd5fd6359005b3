/*
 * Pairs a lead id with a vehicle id, and the data class gives value equality.
 */
package app.registration.events

data class LeadToBeRegistered(
    val id:String,
    val vehicleId:String
)
