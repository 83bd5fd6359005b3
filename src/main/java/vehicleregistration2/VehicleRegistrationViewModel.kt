/*
 * Environment that creates use cases on request and gives the fee use case the gateway it was
 * constructed with. The exception handler, store, params and UI actions go to the base class.
 */
package vehicleregistration2

import kotlinx.coroutines.CoroutineExceptionHandler as CheckoutPresenterBase
import app.registration3.RegistrationFeeGateway
import app.ui2.UiActions
import app.vehicleregistration4.VehicleRegistrationParams
import app.vehicleregistration5.VehicleRegistrationState
import app.vehicleregistration5.VehicleRegistrationStore
import kotlin.reflect.KClass
import usecase.base.UseCase
import usecase.base.BaseUseCaseRibEnvironment

class VehicleRegistrationViewModel(
  private val vehicleRegistrationRepo: RegistrationFeeGateway,
  usecaseExceptionHandler: CheckoutPresenterBase,
  reducer: VehicleRegistrationStore,
  params: VehicleRegistrationParams,
  uiUtility: UiActions
) : BaseUseCaseRibEnvironment<VehicleRegistrationParams, VehicleRegistrationState>(
  usecaseExceptionHandler = usecaseExceptionHandler,
  reducer = reducer,
  params = params,
  uiUtility = uiUtility
) {
  /**
   * Only VehicleRegistrationFeeUseCase is recognised, and any other type throws
   * IllegalArgumentException naming the class. The result is cast unchecked to the requested type
   * T.
   */
  override fun <T : UseCase<*, *>> onCreateUseCase(type: KClass<T>): T {
    return when (type) {
      VehicleRegistrationFeeUseCase::class -> VehicleRegistrationFeeUseCase(vehicleRegistrationRepo)
      else -> throw IllegalArgumentException("Unknown use case type: ${type.simpleName}")
    } as T
  }
}
