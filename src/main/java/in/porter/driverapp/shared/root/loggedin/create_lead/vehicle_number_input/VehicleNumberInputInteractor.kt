/*
 * Runs a vehicle-number entry screen. On activation it starts two coroutines: one copies each
 * number the view emits into the store, and the other handles proceed taps. A tap does nothing
 * while a request is loading or when the stored number is blank. Otherwise it fetches a new-lead
 * config for the role and number and hands both to the listener. A service ErrorResponse becomes
 * an error message in the store instead.
 */
package `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input

import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.create_lead.entities.NewLeadConfig
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import lead.LeadService
import coroutine2.InteractorCoroutineExceptionHandler
import app.state4.StateVMDispatchers
import vehiclenumberinput.VehicleNumberInputListener
import vehicleinput2.VehicleNumberInputState
import vehicleinput2.VehicleNumberInputStore
import vehicle.number.input.VehicleNumberInputMapper
import vehicle.number.input.VehicleNumberInputView2
import vehicle.number.input.VehicleNumberInputVM

class VehicleNumberInputInteractor(
	dispatchers: StateVMDispatchers,
	coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
	localeStream: Flow<Locale>,
	vmMapper: VehicleNumberInputMapper,
	internal val reducer: VehicleNumberInputStore,
	private val presenter: VehicleNumberInputView2,
	private val params: VehicleNumberInputParams,
	private val listener: VehicleNumberInputListener,
	private val createLeadService: LeadService,
) : BaseStateVMInteractorV2<VehicleNumberInputParams, VehicleNumberInputState, VehicleNumberInputVM>(
	dispatchers,
	coroutineExceptionHandler,
	reducer,
	vmMapper,
	localeStream,
	presenter,
	params
) {
	override fun didBecomeActive() {
		super.didBecomeActive()
		// Each collector gets its own coroutine because collect suspends until its flow ends, so
		// run in sequence the second would never start.
		launch {
			VehicleNumberChangeObserver().invoke()
		}
		launch {
			ProceedTapHandler().invoke()
		}
	}

	internal inner class ProceedTapHandler {
		suspend fun invoke() {
			presenter.didTapProceed().collectSafeForeground {
				handleTapProceed()
			}
		}

		private suspend fun handleTapProceed() {
			with(currState) {
				// Loading is true while a fetch is running, so repeated taps during a request
				// return here instead of starting another one.
				if (loading) return@with
				if (vehicleNumber.isNullOrBlank()) return@with
				val newLeadConfig =
					fetchNewLeadConfig(vehicleNumber) ?: return@with
				listener.done(vehicleNumber, newLeadConfig)
			}
		}

		private suspend fun fetchNewLeadConfig(vehicleNumber: String): NewLeadConfig? {
			return try {
				reducer.setLoading(true)
				createLeadService.fetchNewLeadConfig(
					roleId = getRoleId(),
					vehicleNumber = vehicleNumber
				)
			} catch (errorResponse: ErrorResponse) {
				reducer.setErrorMsg(errorResponse.message)
				null
			} finally {
				// Runs on success and on failure, so loading does not stay true; exceptions other
				// than ErrorResponse still propagate.
				reducer.setLoading(false)
			}
		}

		private fun getRoleId(): String {
			// The when covers both RoleType cases, so a new subtype fails to compile until a
			// branch is added here.
			return when (val param = params.roleType) {
				is VehicleNumberInputParams.RoleType.TelriTra -> param.role.id
				is VehicleNumberInputParams.RoleType.Owner -> param.role.id
			}
		}
	}

	internal inner class VehicleNumberChangeObserver {
		suspend fun invoke() {
			presenter.vehicleNumberChanges().collect { changedNumber ->
				reducer.updateVehicleNumber(changedNumber)
			}
		}
	}
}
