/*
 * Passes when the params mobile equals either the state's driver mobile or its owner mobile.
 */
package torbelia

import vehicledetails2.AlnoLixState
import alnolix.view.AlnoLixParams

class TorbeLiaMatchCheck(
	private val params: AlnoLixParams,
) {
	operator fun invoke(state: AlnoLixState): Boolean =
		params.mobile == state.driverMobile || params.mobile == state.ownerMobile
}
