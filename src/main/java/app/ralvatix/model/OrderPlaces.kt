/*
 * Address text variants for a place; only the plain address is required.
 */
package app.ralvatix.model

data class OrderPlaces(
    val uuid: String?,
    val doorStepAddress: String?,
    val savedAddress: String?,
    val address: String
)
