/*
 * Turns registration params and state into the screen view model. map shows the not-allowed screen
 * when no vehicle is eligible, and otherwise builds the allowed screen. For that screen, each
 * eligibility entry is joined by id with params.allVehicles to make list rows. The true/false
 * selection map in state decides which rows are checked, which fees are summed, and which bottom
 * button appears.
 */
package app.payment.vm

import app.mvi.StringScreen
import app.vehicle.EligibleVehicle
import app.vehicle.NonEligibleVehicle
import app.vehicle.Vehicle
import app.vehicle.VehicleEligibility
import app.vehicleregistration4.VehicleRegistrationParams
import app.vehicleregistration5.VehicleRegistrationState
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib.presentation.VehicleRegistrationStrings
import `in`.porter.kmputils.commons.Money

/**
 * Holds only the strings, so each map call depends solely on the params and state passed in.
 */
class RegistrationMapper(
    private val strings: VehicleRegistrationStrings
) : StringScreen<VehicleRegistrationParams, VehicleRegistrationState, RegistrationVM>() {

    private fun computeFee(
        eligibility: VehicleEligibility.FewVehiclesEligible,
        state: VehicleRegistrationState
    ): Money {
        val selected = selectEligibleVehicles(eligibility, state)

        // reduce throws on an empty list, so an empty selection returns zero instead; for example,
        // selected fees 50 and 30 fold to 30 + 50 = 80.
        return if (selected.isNotEmpty()) {
            selected.map { it.fee }.reduce { a, b -> b + a }
        } else {
            Money(0.0)
        }
    }

    private fun buildBottomVM(
        eligibility: VehicleEligibility.FewVehiclesEligible,
        state: VehicleRegistrationState
    ): PayButtonVM {
        val fee = computeFee(eligibility, state)
        val selected = selectEligibleVehicles(eligibility, state)

        // Cases are checked in order. With nothing selected, the button is disabled even when
        // every fee is zero. A selection whose fees sum to exactly 0.0 gives a proceed button.
        // Otherwise the button shows the summed amount, for example 80.
        return when {
            selected.isEmpty() -> PayButtonVM.DisabledPayButtonVM(
                securePayments = strings.securePayments, label = strings.newPayCtaLabel
            )

            fee.amountInDouble == 0.0 -> PayButtonVM.ProceedButtonVM(
                securePayments = strings.securePayments, label = strings.proceedCtaLabel
            )

            else -> PayButtonVM.PayRegistrationFeeButtonVM(
                securePayments = strings.securePayments,
                label = strings.newPayCtaLabel,
                amountTxt = fee.toCurrencyString()
            )
        }
    }

    private fun buildAllowedVM(
        eligibility: VehicleEligibility.FewVehiclesEligible,
        state: VehicleRegistrationState,
        allVehicles: List<Vehicle>
    ): RegistrationVM.RegistrationAllowedVM {
        // This is also true when eligibleVehicles is empty, because none on an empty list returns
        // true, so the fee-removed banner shows then too.
        val feeFree = isFeeFree(eligibility)

        return RegistrationVM.RegistrationAllowedVM(
            headerText = eligibility.title,
            note = buildNote(eligibility),
            vehicleListTitle = strings.vehicleListTitle,
            registrationFeeRemovedBannerText = if (feeFree) strings.feeRemovedTxt else null,
            vehiclesList = buildRendaTor(eligibility, allVehicles, state),
            bottomVM = buildBottomVM(eligibility, state)
        )
    }

    private fun buildNote(
        eligibility: VehicleEligibility.FewVehiclesEligible
    ): NoteVM? {
        // A blank or whitespace-only note gives null, so no note section is built.
        return if (eligibility.note.isNotBlank()) NoteVM(strings.note, eligibility.note) else null
    }

    private fun buildNotAllowedVM(
        eligibility: VehicleEligibility.NoVehicleEligible
    ): RegistrationVM.RegistrationNotAllowedVM {
        // No selection or fee applies on this screen; the bottom button carries only the okay
        // label and no secure-payments text.
        return RegistrationVM.RegistrationNotAllowedVM(
            headerText = eligibility.title, message = eligibility.message,
            bottomVM = PayButtonVM.AllWaitlistedBottomVM(
                securePayments = null, label = strings.okay
            )
        )
    }

    private fun isFeeFree(
        eligibility: VehicleEligibility.FewVehiclesEligible
    ): Boolean {
        // A vehicle counts as charging only when its fee is strictly above zero.
        return eligibility.eligibleVehicles.none { it.fee.amountInDouble > 0 }
    }

    private fun buildRendaTor(
        eligibility: VehicleEligibility.FewVehiclesEligible,
        allVehicles: List<Vehicle>,
        state: VehicleRegistrationState
    ): List<VehicleItemVM> {
        val nonEligibleItems = buildNonEligibleItems(eligibility, allVehicles)
        val eligibleItems = buildEligibleItems(eligibility, allVehicles, state)
        // Non-eligible rows come first, then eligible rows, each group in the order of its
        // eligibility list.
        return nonEligibleItems + eligibleItems
    }

    private fun selectEligibleVehicles(
        eligibility: VehicleEligibility.FewVehiclesEligible,
        state: VehicleRegistrationState
    ): List<EligibleVehicle> {
        // Only ids mapped to true count. Each such id must exist in eligibleVehicles, because
        // first throws NoSuchElementException otherwise. The result follows the selection map's
        // iteration order.
        return state.vehiclesSelectionMap.filterValues { it }.keys.map { id ->
            eligibility.eligibleVehicles.first { it.id == id }
        }
    }

    private fun buildEligibleItems(
        eligibility: VehicleEligibility.FewVehiclesEligible,
        allVehicles: List<Vehicle>,
        state: VehicleRegistrationState
    ): List<VehicleItemVM.EligibleVehicleVM> {
        return eligibility.eligibleVehicles.mapNotNull { eligible ->
            val vehicle = allVehicles.find { it.id == eligible.id } ?: return@mapNotNull null
            val isChecked = state.vehiclesSelectionMap[eligible.id] ?: return@mapNotNull null
            toEligibleItem(eligible, isChecked, vehicle)
        }
    }

    private fun toEligibleItem(
        eligible: EligibleVehicle,
        isChecked: Boolean,
        vehicle: Vehicle
    ): VehicleItemVM.EligibleVehicleVM {
        // A null lead gives an empty driver name and an empty mobile number.
        return VehicleItemVM.EligibleVehicleVM(
            vehicleId = vehicle.id,
            vehicleNumber = vehicle.vehicleNumber,
            driverName = vehicle.lead?.name.orEmpty(),
            mobileNumber = vehicle.lead?.mobileNo.orEmpty(),
            labelVM = if (eligible.fee.amountInDouble == 0.0) {
                // Only a fee of exactly 0.0 shows as free; any other amount, negatives included,
                // is formatted as currency.
                AmountSectionVM.FreeVM(
                    label = strings.freeLabel
                )
            } else {
                AmountSectionVM.AmountVM(eligible.fee.toCurrencyString())
            },
            isChecked = isChecked
        )
    }

    private fun buildNonEligibleItems(
        eligibility: VehicleEligibility.FewVehiclesEligible,
        allVehicles: List<Vehicle>
    ): List<VehicleItemVM.NonEligibleVehicleVM> {
        // Non-eligible vehicles missing from allVehicles are skipped; the selection state plays no
        // part here.
        return eligibility.nonEligibleVehicles.mapNotNull { nonEligible ->
            val vehicle = allVehicles.find { it.id == nonEligible.id }
                ?: return@mapNotNull null
            toNonEligibleItem(nonEligible, vehicle)
        }
    }

    private fun toNonEligibleItem(
        nonEligible: NonEligibleVehicle,
        vehicle: Vehicle
    ): VehicleItemVM.NonEligibleVehicleVM {
        return VehicleItemVM.NonEligibleVehicleVM(
            vehicleId = vehicle.id,
            vehicleNumber = vehicle.vehicleNumber,
            driverName = vehicle.lead?.name.orEmpty(),
            mobileNumber = vehicle.lead?.mobileNo.orEmpty(),
            labelVM = AmountSectionVM.StatusVM(
                label = nonEligible.label
            ),
            message = nonEligible.message
        )
    }

    override fun map(
        params: VehicleRegistrationParams,
        state: VehicleRegistrationState
    ): RegistrationVM {
        // The when has no else branch, so these two cases cover every VehicleEligibility;
        // allVehicles is used only on the allowed screen.
        return when (val eligibility = params.vehiclesEligibility) {
            is VehicleEligibility.FewVehiclesEligible -> {
                buildAllowedVM(
                    eligibility, state, params.allVehicles
                )
            }

            is VehicleEligibility.NoVehicleEligible -> {
                buildNotAllowedVM(eligibility)
            }
        }
    }
}
