/*
 * Describes one A/B test decoded from JSON through kotlinx.serialization, with each snake_case key
 * mapped onto a property, and gives it value equality so two decoded copies with the same content
 * compare equal and hash alike.
 */
package `in`.porter.driverapp.shared.entities.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ABTest(
	@SerialName("test_id")
	val testId: String,
	@SerialName("is_test_concluded")
	val isTestConcluded: Boolean,
	@SerialName("concluded_group")
	val concludedGroup: String?,
	@SerialName("test_groups")
	val testGroups: List<TestGroup>
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ABTest) return false

		if (testId != other.testId) return false
		if (isTestConcluded != other.isTestConcluded) return false
		if (concludedGroup != other.concludedGroup) return false
		// List equality compares elements in order, so the same groups listed in a different order
		// make two tests unequal.
		if (testGroups != other.testGroups) return false

		return true
	}

	override fun hashCode(): Int {
		var result = testId.hashCode()
		result = 31 * result + isTestConcluded.hashCode()
		// A null concludedGroup adds 0 here, matching equals, which treats two null groups as
		// equal.
		result = 31 * result + (concludedGroup?.hashCode() ?: 0)
		result = 31 * result + testGroups.hashCode()
		return result
	}

	override fun toString(): String {
		return "ABTest(testId=$testId, isTestConcluded=$isTestConcluded, concludedGroup=$concludedGroup, testGroups=$testGroups)"
	}
}
