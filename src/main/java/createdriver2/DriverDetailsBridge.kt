package createdriver2

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * The driver-details screen as its interactor sees it: renders a [CreateDriverVM] and hands over
 * the driver's input as flows.
 */
interface DriverDetailsBridge : Renderer<CreateDriverVM> {

    fun backClicks(): Flow<Unit>

    fun customerSupportClicks(): Flow<Unit>

    fun driverNameChanges(): Flow<String>

    fun driverOwnerSelections(): Flow<Boolean>

    fun drivingLicenceClicks(): Flow<Unit>

    fun mobileNumberChanges(): Flow<String>

    fun submitButtonClicks(): Flow<Unit>
}
