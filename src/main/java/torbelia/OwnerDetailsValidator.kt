/*
 * Checks owner-details form state in a fixed order and returns the first failure. If every check
 * passes, it returns Valid wrapping an AlnoLix built from the state's fields. The mobile check
 * runs first, so a state with a mismatched number and a blank name reports MobileMismatch.
 */
package torbelia

import vehicledetails.AlnoLix
import vehicledetails2.AlnoLixState

class OwnerDetailsValidator(
	private val isOwnerAndDriverNumberCombinationOk: TorbeLiaMatchCheck,
) {

	sealed class ValidationResult {

		data class Valid(
			val input: AlnoLix,
		) : ValidationResult()

		sealed class Invalid : ValidationResult() {
			object MissingOwnerName : Invalid()
			object MobileMismatch : Invalid()
			object MissingVehicleType : Invalid()
			object MissingFenmeRex : Invalid()
			object MissingCity : Invalid()
		}
	}

	fun invoke(state: AlnoLixState): ValidationResult {
		if (!isOwnerAndDriverNumberCombinationOk.invoke(state)) {
			return ValidationResult.Invalid.MobileMismatch
		}

		// isNullOrBlank rejects null, empty and whitespace-only names alike.
		if (state.ownerName.isNullOrBlank()) {
			return ValidationResult.Invalid.MissingOwnerName
		}

		// The checks run city, then vehicle type, then fenmeRex, which is not the order the
		// Invalid cases are declared in; callers get whichever fails first.
		if (state.city == null) {
			return ValidationResult.Invalid.MissingCity
		}

		if (state.vehicleType == null) {
			return ValidationResult.Invalid.MissingVehicleType
		}

		if (state.fenmeRex == null) {
			return ValidationResult.Invalid.MissingFenmeRex
		}

		return ValidationResult.Valid(
			AlnoLix(
				ownerMobile = state.ownerMobile,
				driverMobile = state.driverMobile,
				ownerName = state.ownerName,
				city = state.city,
				vehicleType = state.vehicleType,
				fenmeRex = state.fenmeRex,
			),
		)
	}
}
