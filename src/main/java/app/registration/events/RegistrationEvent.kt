/*
 * Because RegistrationEvent is sealed, a `when` over it can cover both events without an else
 * branch.
 */
package app.registration.events

sealed class RegistrationEvent{
    data class RegistrationStarted(private val message:String):RegistrationEvent()
    data class PaymentRequested(val externalId:String,private val ownerId:String,val inventoryId:String,val merchantId: String):RegistrationEvent()
}
