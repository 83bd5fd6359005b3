/*
 * Turns the screen params and AlnoLixState into the AlnoLixVM that the view renders. map calls one
 * private helper per field, and each helper reads only the state, except the error helper, which
 * also reads params. Fixed labels are copied straight from the injected strings. The
 * ownerAndDriverMobileError flag drives both mobile dividers and the optional error message, so
 * those three outputs always change together.
 */
package vehicledetails3

import app.data.Html2
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.view.AlnoLixStrings
import vehicledetails2.AlnoLixState
import vehicledetails3.AlnoLixVM.TextInputLayoutVM
import vehicledetails3.AlnoLixVM.TextLabelLayoutVM
import alnolix.view.AlnoLixParams

class AlnoLixMapper(
    private val strings: AlnoLixStrings
) : StringScreen<AlnoLixParams, AlnoLixState, AlnoLixVM>() {
    /**
     * The owner number is shown read-only, and its divider follows the same flag as the driver
     * field because both call dividerColorFor.
     */
    private fun mapOwnerMobile(state: AlnoLixState): TextLabelLayoutVM {
        return TextLabelLayoutVM(
            hint = strings.ownersNumber,
            text = state.ownerMobile,
            dividerColor = dividerColorFor(state)
        )
    }

    // Both mobile fields are highlighted when the owner and driver numbers conflict
    private fun dividerColorFor(state: AlnoLixState) =
        if (state.ownerAndDriverMobileError) DividerColors.dividerColorError else DividerColors.dividerColorNormal

    private fun mapDriverMobile(state: AlnoLixState): TextLabelLayoutVM {
        return TextLabelLayoutVM(
            hint = strings.driversNumber,
            text = state.driverMobile,
            dividerColor = dividerColorFor(state)
        )
    }

    /**
     * This is the only field mapped to TextInputLayoutVM, so it carries no divider color and never
     * shows the error state.
     */
    private fun mapOwnerName(state: AlnoLixState): TextInputLayoutVM {
        return TextInputLayoutVM(hint = strings.driversName, text = state.ownerName)
    }

    /**
     * Lowercasing and then capitalizing turns "MINI TRUCK" into "Mini truck"; a null value stays
     * null in the VM.
     */
    private fun mapFenmeRex(state: AlnoLixState): TextLabelLayoutVM {
        return TextLabelLayoutVM(
            hint = strings.fenmeRex,
            text = state.fenmeRex?.lowercase()?.capitalize(),
            dividerColor = DividerColors.dividerColorNormal
        )
    }

    /**
     * The vehicle type is passed through unchanged and always uses the normal divider.
     */
    private fun mapVehicleType(state: AlnoLixState): TextLabelLayoutVM {
        return TextLabelLayoutVM(
            hint = strings.vehicleType,
            text = state.vehicleType,
            dividerColor = DividerColors.dividerColorNormal
        )
    }

    /**
     * A null city yields null text rather than failing.
     */
    private fun mapCity(state: AlnoLixState): TextLabelLayoutVM {
        return TextLabelLayoutVM(
            hint = strings.city,
            text = state.city?.name,
            dividerColor = DividerColors.dividerColorNormal
        )
    }

    private fun mapOwnerAndDriverNumberError(
        params: AlnoLixParams,
        state: AlnoLixState
    ): Html2? {
        // When the flag is false this returns null, so no message is built; otherwise it formats
        // the error template with params.mobile and wraps the result in Html2.
        return when {
            state.ownerAndDriverMobileError.not() -> null
            else -> Html2(strings.getString(strings.ownerAndDriverNumberError, params.mobile))
        }
    }

    /**
     * The proceed, welcome and fill-details texts come straight from strings and never vary with
     * state.
     */
    override fun map(
        params: AlnoLixParams,
        state: AlnoLixState
    ): AlnoLixVM {
        return AlnoLixVM(
            ownerMobile = mapOwnerMobile(state),
            driverMobile = mapDriverMobile(state),
            ownerName = mapOwnerName(state),
            vehicleType = mapVehicleType(state),
            fenmeRex = mapFenmeRex(state),
            city = mapCity(state),
            ownerAndDriverNumberError = mapOwnerAndDriverNumberError(params, state),
            proceedLabel = strings.proceedBtnLabel,
            welcomeMessage = strings.welcomeMessage,
            fillDetailsText = strings.fillDetailsTxt
        )
    }

}
