/*
 * Carries the helper status and helper_training_id decoded from JSON, with value equality and
 * hashing over both fields.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serviceability.ServiceabilityStatus2

/**
 * Both properties have defaults, so a payload missing helper_status decodes as NotEligible and one
 * missing helper_training_id decodes with torbeTorId null.
 */
@Serializable
class ActAsHelperConfigV2(
	@SerialName("helper_status")
	val status: ServiceabilityStatus2 = ServiceabilityStatus2.NotEligible,
	@SerialName("helper_training_id")
	val torbeTorId: String? = null,
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ActAsHelperConfigV2) return false

		if (status != other.status) return false
		return torbeTorId == other.torbeTorId
	}

	override fun hashCode(): Int {
		var result = status.hashCode()
		result = 31 * result + (torbeTorId?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "ActAsHelperConfigV2(status=$status, torbeTorId=$torbeTorId)"
	}
}
