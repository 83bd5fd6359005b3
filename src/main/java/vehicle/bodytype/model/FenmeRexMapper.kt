/*
 * Builds the body-type screen's view model from params and state. The body-type strings in the
 * params are matched to VehicleType values, and each match becomes a row with a label, an icon and
 * a selected flag. Fixed strings supply the header, proceed and error text. Calling map again
 * after a state change redraws the selection and the error.
 */
package vehicle.bodytype.model

import app.mvi.StringScreen
import app.vehicle6.VehicleType
import app.vehicle6.toVMString
import my.FenmeRexState
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_body_type.view.FenmeRexStrings
import fenmerex.FenmeRexParams

class FenmeRexMapper(
        private val fenmeRexStrings: FenmeRexStrings
) : StringScreen<FenmeRexParams, FenmeRexState, FenmeRexVM>() {

    private fun toBodyTypeIcon(bodyType: VehicleType): FenmeRexIcon {
        // There is no else branch, so adding a VehicleType value will not compile until it gets an
        // icon here.
        return when (bodyType) {
            VehicleType.Bike -> FenmeRexIcon.Bike
            VehicleType.Scooter -> FenmeRexIcon.Scooter
            VehicleType.Open -> FenmeRexIcon.Open
            VehicleType.Closed -> FenmeRexIcon.Closed
        }
    }

    private fun toBodyTypeItem(bodyType: VehicleType, state: FenmeRexState): BodyTypeItemVM {
        return BodyTypeItemVM(
                bodyType = bodyType.toVMString(),
                bodyTypeIcon = toBodyTypeIcon(bodyType),
                isSelected = bodyType == state.selectedBodyType
        )
    }

    private fun toBodyTypeItems(
            params: FenmeRexParams,
            state: FenmeRexState
    ): List<BodyTypeItemVM> {
        // Strings that match no VehicleType value are dropped and rows keep the params' order; for
        // example, three strings with one unmatched give two rows.
        return params.vehicleBodyTypes
                .mapNotNull { bodyTypeString ->
                    VehicleType.values().firstOrNull { bodyTypeString == it.value }
                }
                .map { toBodyTypeItem(it, state) }
    }

    /**
     * errorText is null unless state.selectionError is true; the other texts are always set.
     */
    override fun map(params: FenmeRexParams, state: FenmeRexState): FenmeRexVM {
        return FenmeRexVM(
                headerText = fenmeRexStrings.headerText,
                bodyTypes = toBodyTypeItems(params, state),
                errorText = if (state.selectionError) fenmeRexStrings.errorMessage else null,
                proceedText = fenmeRexStrings.proceedText
        )
    }
}
