/*
 * Holds the A/B tests decoded from the "ab_tests" key and compares configs by that list; a null
 * list hashes to 0 and equals only another null list.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ABTestConfig(
	@SerialName("ab_tests")
	val abTests: List<ABTest>?
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ABTestConfig) return false

		if (abTests != other.abTests) return false

		return true
	}

	override fun hashCode(): Int {
		return abTests?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "ABTestConfig(abTests=$abTests)"
	}
}
