/*
 * Turns a MyVehiclesState plus screen params into a MyVehiclesVM with three parts: a header, one
 * list entry per vehicle, and a footer. map is the single entry point, and each part is built by a
 * private helper reading the same params and state. Each vehicle's status picks which
 * DrateTroState variant it becomes. The PreZalriTor fee mode, whether there is exactly one vehicle
 * and its lead is driving, and the vehicle eligibility together decide the footer's banner, button
 * label and button enablement. Display text comes from the injected strings, while the customer
 * support launcher only decides whether support is offered.
 */
package app.myvehicles.ui

import app.elridor.instructions.EvmeLio
import app.myvehicles.MyVehiclesParams
import app.mvi.StringScreen
import app.registration.events.ZalriTorStage.PreZalriTor
import app.vehicle.Vehicle
import app.vehicle.VehicleEligibility
import customersupport.CustomerSupportLauncher
import my.vehicles.MyVehiclesState
import my.vehicles.getEligibleVehicleIdList
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.view.MyVehiclesStrings

class MyVehiclesUiMapper(
    private val strings: MyVehiclesStrings,
    private val onboardingCustomerSupport: CustomerSupportLauncher,
) : StringScreen<MyVehiclesParams, MyVehiclesState, MyVehiclesVM>() {

    override fun map(params: MyVehiclesParams, state: MyVehiclesState): MyVehiclesVM {
        return MyVehiclesVM(
            headerVm = getToolbar(params, state),
            vehicleListVm = getVehicleStateList(state),
            footerVm = getBottomBar(state),
        )
    }

    /**
     * timerText is null whenever zalriTorInfo is absent.
     */
    private fun getToolbar(input: MyVehiclesParams, uiState: MyVehiclesState): MyVehiclesHeader {
        // The banner text is taken as-is from zalriTorInfo, and support availability is asked of
        // the launcher on every map call rather than stored.
        return MyVehiclesHeader(
            toolbarText = strings.toolBarText,
            allowBack = input.shouldAllowBack,
            zalriTorBannerText = uiState.ownerAndVehiclesDetail.zalriTorInfo?.docVerifyDurationBanner,
            showCustomerSupport = onboardingCustomerSupport.isCustomerSupportAvailable(),
        )
    }

    private fun getBottomBar(uiState: MyVehiclesState): MyVehiclesFooterVm {
        return MyVehiclesFooterVm(
            addVehicleLabel = strings.anotherVehicle,
            bankDetailsLabel = getBankAccountDetailsText(uiState.ownerAndVehiclesDetail.vehicles),
            registerVehicleButtonVm = getRegisterVehicleButton(uiState),
            registrationBannerVm = if (uiState.registrationFeeMode == PreZalriTor) {
                getRegistrationFeesBanner(uiState)
            } else {
                null
            },
        )
    }

    /**
     * Picks a banner by priority. First comes the no-vehicle-eligible message for a single
     * owner-driven Inactive vehicle. Next comes the zalriTorInfo registration banner, if it has
     * text and at least one vehicle id is eligible. Otherwise the result is null. Example: a
     * single owner-driven Inactive vehicle with NoVehicleEligible gets a NO_VEHICLE_ELIGIBLE
     * banner even when registrationBanner is blank.
     */
    private fun getRegistrationFeesBanner(uiState: MyVehiclesState): RegistrationBannerVm? {
        val zalriTorInfo = uiState.ownerAndVehiclesDetail.zalriTorInfo
        val registrationBanner = zalriTorInfo?.registrationBanner
        val isBannerAvailable = !registrationBanner.isNullOrBlank() &&
            uiState.getEligibleVehicleIdList().isNotEmpty()
        return when {
            uiState.isSingleOwnerDriving() &&
                uiState.ownerAndVehiclesDetail.vehicles.firstOrNull()?.status is Vehicle.VehicleStatus.Inactive &&
                uiState.vehiclesEligibility is VehicleEligibility.NoVehicleEligible -> RegistrationBannerVm(
                shouldShow = true,
                message = (uiState.vehiclesEligibility as VehicleEligibility.NoVehicleEligible).message,
                bannerType = RegistrationBannerType.NO_VEHICLE_ELIGIBLE,
            )

            // The !! below cannot fail, because isBannerAvailable already required
            // registrationBanner to be non-null and non-blank.
            isBannerAvailable -> RegistrationBannerVm(
                shouldShow = true,
                message = registrationBanner!!,
                bannerType = RegistrationBannerType.DEFAULT,
            )

            else -> {
                null
            }
        }
    }

    /**
     * The label and the enablement follow different rules. The fee is added to the label only for
     * a single owner-driven Inactive vehicle with FewVehiclesEligible; every other case shows
     * plain payFees.
     */
    private fun getRegisterVehicleButton(uiState: MyVehiclesState): RegisterVehicleButtonVm {
        val shouldShowVehicleFees = uiState.isSingleOwnerDriving() &&
            uiState.ownerAndVehiclesDetail.vehicles.firstOrNull()?.status is Vehicle.VehicleStatus.Inactive &&
            uiState.vehiclesEligibility is VehicleEligibility.FewVehiclesEligible

        // The safe cast makes the fee null when eligibility is not FewVehiclesEligible or when its
        // eligible list is empty.
        val vehicleFee = shouldShowVehicleFees.let {
            (uiState.vehiclesEligibility as? VehicleEligibility.FewVehiclesEligible)?.eligibleVehicles?.firstOrNull()?.fee
        }

        // Example with fees shown: payFees, then " | ", then the first eligible vehicle's fee as
        // currency text.
        val buttonText = if (!shouldShowVehicleFees) {
            strings.payFees
        } else {
            "${strings.payFees} | ${vehicleFee?.toCurrencyString()}"
        }

        return RegisterVehicleButtonVm(
            label = buttonText,
            isEnabled =
                if (!uiState.isSingleOwnerDriving()) {
                    // Not the single owner-driving case: enabled as soon as at least one vehicle
                    // id is eligible.
                    uiState.getEligibleVehicleIdList().isNotEmpty()
                } else {
                    // Single owner-driving case: enabled only with FewVehiclesEligible, whatever
                    // the vehicle's status is.
                    uiState.vehiclesEligibility is VehicleEligibility.FewVehiclesEligible
                },
        )
    }

    /**
     * Gives one entry per vehicle in the state's order; an empty vehicle list gives an empty list.
     */
    private fun getVehicleStateList(uiState: MyVehiclesState) =
        uiState.ownerAndVehiclesDetail.vehicles.map {
            getVehicleState(it, it.status, uiState)
        }

    private fun getVehicleState(
        vehicle: Vehicle,
        status: Vehicle.VehicleStatus,
        uiState: MyVehiclesState,
    ): DrateTroState {
        val vehicleDetailsUiState = getVehicleNumberUiState(vehicle)
        val partnerTrainingUiState = getPartnerTrainingUiState(uiState, vehicle)
        // As an expression without else, this when must cover every VehicleStatus subtype. Active
        // splits further on error documents. Every branch except Verified calls getLeadInfo, so
        // those vehicles need a non-null lead.
        return when (status) {
            is Vehicle.VehicleStatus.VerificationError -> DrateTroState.VerificationErrorState(
                driverDetailsVm = getLeadInfo(vehicle),
                vehicleId = vehicle.id,
                vehicleDetails = vehicleDetailsUiState,
                training = partnerTrainingUiState,
                status = getActiveWithErrorStatusUiState(status.errorDocuments),
            )

            is Vehicle.VehicleStatus.Active -> getVehicleStateWithDocs(
                status.errorDocuments,
                vehicle,
                vehicleDetailsUiState,
                uiState,
                partnerTrainingUiState
            )

            is Vehicle.VehicleStatus.Verified -> {
                // This is the only branch that never reads vehicle.lead. showV2Layout uses the
                // list-wide hasNoTwoWheelers result, not the vehicle's own category.
                DrateTroState.WithoutDriverDetailsState(
                    vehicleId = vehicle.id,
                    vehicleDetails = vehicleDetailsUiState,
                    training = partnerTrainingUiState,
                    showV2Layout = uiState.ownerAndVehiclesDetail.vehicles.hasNoTwoWheelers(),
                    error = strings.driverDetailsMissing,
                    footerText = strings.woDriverFooterText,
                    addText = strings.add
                )
            }

            is Vehicle.VehicleStatus.Inactive -> {
                // expectedDriverEarnings is passed through unchanged for Inactive vehicles.
                DrateTroState.EligibleState(
                    driverDetailsVm = getLeadInfo(vehicle),
                    vehicleId = vehicle.id,
                    vehicleDetails = vehicleDetailsUiState,
                    training = partnerTrainingUiState,
                    expectedEarnings = vehicle.expectedDriverEarnings
                )
            }

            is Vehicle.VehicleStatus.Pending -> DrateTroState.VerificationInProgressState(
                driverDetailsVm = getLeadInfo(vehicle),
                vehicleId = vehicle.id,
                vehicleDetails = vehicleDetailsUiState,
                training = partnerTrainingUiState,
                status = getActiveStatusUiState(strings.verifying),
                vehicleZalriTorTat = vehicle.vehicleZalriTorTat
            )

            is Vehicle.VehicleStatus.Verifying -> DrateTroState.WaitListedState(
                driverDetailsVm = getLeadInfo(vehicle),
                vehicleId = vehicle.id,
                vehicleDetails = vehicleDetailsUiState,
                training = partnerTrainingUiState,
                status = getActiveStatusUiState(strings.waitListed),
            )
        }
    }

    private fun getVehicleStateWithDocs(
        errorDocuments: List<EvmeLio>?,
        vehicle: Vehicle,
        vehicleDetailsUiState: VehicleDetailsVm,
        uiState: MyVehiclesState,
        partnerTrainingUiState: PartnerTrainingVM
    ): DrateTroState {
        val vehicleId = vehicle.id
        // This is read before the branch, so both outcomes need a non-null lead.
        val driverDetailsUiState = getLeadInfo(vehicle)
        // Any non-null list, even an empty one, gives VerificationErrorState; an empty list shows
        // a count of 0.
        return if (errorDocuments != null) {
            DrateTroState.VerificationErrorState(
                driverDetailsVm = driverDetailsUiState,
                vehicleId = vehicleId,
                vehicleDetails = vehicleDetailsUiState,
                training = partnerTrainingUiState,
                status = getActiveWithErrorStatusUiState(errorDocuments),
            )
        } else {
            DrateTroState.ActiveState(
                driverDetailsVm = driverDetailsUiState,
                vehicleId = vehicleId,
                vehicleDetails = vehicleDetailsUiState,
                training = partnerTrainingUiState,
                status = getActiveStatusUiState(strings.active),
            )
        }
    }

    private fun getActiveStatusUiState(text: String) = VehicleItemStatusVm(text)

    private fun getActiveWithErrorStatusUiState(failedDocuments: List<EvmeLio>) =
        VehicleItemStatusVm(getErrorsList(failedDocuments))

    /**
     * Builds the count followed by the singular or plural word: 1 gives "1 " plus strings.error, 3
     * gives "3 " plus strings.errors, and 0 also takes the singular form.
     */
    private fun getErrorsList(failedDocuments: List<EvmeLio>): String =
        "${failedDocuments.size} ${if (failedDocuments.size > 1) strings.errors else strings.error}"

    private fun getPartnerTrainingUiState(
        uiState: MyVehiclesState,
        vehicle: Vehicle
    ): PartnerTrainingVM {
        // Training is hidden for an Inactive vehicle when the fee mode is PreZalriTor and
        // hasNoTwoWheelers holds.
        val shouldShowPartnerTraining =
            (vehicle.shouldShowTraining && !uiState.isPreZalriTorEligible(vehicle))
        // showV2Design is the same list-wide value for every vehicle, unlike shouldShow, which is
        // per vehicle.
        return PartnerTrainingVM(
            shouldShow = shouldShowPartnerTraining,
            showV2Design = uiState.ownerAndVehiclesDetail.vehicles.hasNoTwoWheelers(),
            trainingText = strings.partnerTrainingText,
        )
    }

    /**
     * Returns null when no vehicle is Active, or when every vehicle passes hasNoTwoWheelers and
     * some lead is driving; otherwise it returns the bank details label. Example: one Active
     * vehicle of category "Scooter" whose lead drives gives null, and the same vehicle without a
     * driving lead gives the label.
     */
    private fun getBankAccountDetailsText(vehicleList: List<Vehicle>): String? {
        val hasActiveOrVerifiedVehicle =
            vehicleList.any { it.status is Vehicle.VehicleStatus.Active }
        val isNoTwoWheelers = vehicleList.hasNoTwoWheelers()

        val isOwnerToBeDriverFound =
            vehicleList.any { it.lead?.isOwnerDriving == true }

        return when {
            !hasActiveOrVerifiedVehicle -> null
            isNoTwoWheelers && isOwnerToBeDriverFound -> null
            else -> strings.bankAccountDetails
        }
    }

    /**
     * Combines two state-wide conditions with the given vehicle's own status, so vehicles in the
     * same state can differ.
     */
    private fun MyVehiclesState.isPreZalriTorEligible(vehicle: Vehicle) =
        ownerAndVehiclesDetail.vehicles.hasNoTwoWheelers() &&
                registrationFeeMode == PreZalriTor &&
                vehicle.status is Vehicle.VehicleStatus.Inactive

    // True when every vehicle's category is one of twoWheelerCategories (also for an empty list).
    private fun List<Vehicle>.hasNoTwoWheelers(): Boolean {
        // Matches vehicleName exactly against the listed names, including case.
        return this.all { it.category.vehicleName in twoWheelerCategories }
    }

    /**
     * True only for exactly one vehicle, with its lead driving, in PreZalriTor fee mode.
     */
    private fun MyVehiclesState.isSingleOwnerDriving(): Boolean = ownerAndVehiclesDetail.vehicles.any { it.lead?.isOwnerDriving == true } &&
            ownerAndVehiclesDetail.vehicles.size == 1 &&
            registrationFeeMode == PreZalriTor

    /**
     * Throws NullPointerException when the vehicle has no lead. After that check, the second
     * access needs no !!.
     */
    private fun getLeadInfo(vehicle: Vehicle): DriverDetailsVm =
        DriverDetailsVm(
            driverName = vehicle.lead!!.name,
            driverMobile = vehicle.lead.mobileNo,
        )

    private fun getVehicleNumberUiState(vehicle: Vehicle): VehicleDetailsVm =
        VehicleDetailsVm(
            vehicleNumber = vehicle.vehicleNumber,
        )

    companion object {
        // Exact category names that hasNoTwoWheelers compares against.
        private val twoWheelerCategories = listOf("2 Wheeler", "Scooter")
    }
}
