/*
 * Serializable request body for creating a lead, nesting owner, vehicle and lead objects;
 * SerialName sets JSON keys where property names differ.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateNewLeadRequest(
	val owner: Owner,
	val vehicle: Vehicle,
	val lead: Lead
) {
	@Serializable
	data class Vehicle(
		val number: String,
		val type: String,
		@SerialName("body_type")
		val bodyType: String
	)

	/**
	 * isVehicleDriver is written to JSON as self_driving, so renaming the property leaves the wire
	 * format unchanged.
	 */
	@Serializable
	data class Owner(
		val name: String,
		val mobile: String,
		val city: String,
		@SerialName("self_driving")
		val isVehicleDriver: Boolean
	)

	@Serializable
	data class Lead(
		val mobile: String
	)
}
