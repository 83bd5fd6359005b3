/*
 * Keeps CreateDriverState in a StateStore and changes it only through suspend methods, each
 * passing a pure state transform to updateState. The form starts as an empty Other with no image
 * and no required error. Name and number edits clear their own field's error. Toggling
 * isOwnerDriving replaces the whole details object.
 */
package createdriver

import app.mvi.StateStore
import zalvaTix.CreateDriverParams
import kotlinx.coroutines.CoroutineDispatcher

class CreateDriverViewModel(
    stateDispatcher: CoroutineDispatcher,
    private val params: CreateDriverParams,
) : StateStore<CreateDriverState>(stateDispatcher) {

    override val initState: CreateDriverState =
        CreateDriverState(
            driverDetails = CreateDriverState.DriverDetails.Other(
                name = null,
                mobile = null,
                nameError = null,
                mobileError = null,
            ),
            documentImageState = CreateDriverState.DocumentImageState.NotCaptured(isRequiredError = false),
        )

    /**
     * markMobileError and markNameError cast driverDetails to Other. While it is Self, the cast
     * throws ClassCastException.
     */
    suspend fun markMobileError(error: String) = updateState { it.withMobileError(error) }

    suspend fun markNameError(error: String) = updateState { it.withNameError(error) }

    /**
     * Replaces the whole image state, for example NotCaptured with Captured. No order of
     * transitions is enforced here.
     */
    suspend fun updateDocumentState(documentImageState: CreateDriverState.DocumentImageState) =
        updateState { it.withDocumentImageState(documentImageState) }

    /**
     * Both updates require Other. With Self, require throws IllegalArgumentException.
     */
    suspend fun updateDriverName(name: String) = updateState { it.withDriverName(name) }

    suspend fun updateDriverNumber(mobile: String) = updateState { it.withDriverNumber(mobile) }

    suspend fun updateIsOwnerDriving(isOwnerDriving: Boolean) = updateState { it.withOwnerDriving(isOwnerDriving) }

    private fun CreateDriverState.withMobileError(mobileError: String): CreateDriverState {
        val details = driverDetails as CreateDriverState.DriverDetails.Other
        return copy(
            driverDetails = details.copy(
                mobileError = mobileError,
            ),
        )
    }

    private fun CreateDriverState.withNameError(nameError: String): CreateDriverState {
        val details = driverDetails as CreateDriverState.DriverDetails.Other
        return copy(
            driverDetails = details.copy(
                nameError = nameError,
            ),
        )
    }

    private fun CreateDriverState.withDocumentImageState(
        documentImageState: CreateDriverState.DocumentImageState,
    ): CreateDriverState {
        return copy(documentImageState = documentImageState)
    }

    private fun CreateDriverState.withDriverName(name: String): CreateDriverState {
        // require also smart-casts driverDetails to Other, so the copy below is Other.copy.
        require(driverDetails is CreateDriverState.DriverDetails.Other)
        // Clearing nameError together with the new name means a shown error disappears as soon as
        // the user edits the field.
        return copy(
            driverDetails = driverDetails.copy(
                name = name,
                nameError = null,
            ),
        )
    }

    private fun CreateDriverState.withDriverNumber(mobile: String): CreateDriverState {
        require(driverDetails is CreateDriverState.DriverDetails.Other)
        return copy(
            driverDetails = driverDetails.copy(
                mobile = mobile,
                mobileError = null,
            ),
        )
    }

    private fun CreateDriverState.withOwnerDriving(
        isOwnerDriving: Boolean,
    ) = if (isOwnerDriving) {
        copy(driverDetails = CreateDriverState.DriverDetails.Self)
    } else {
        copy(
            driverDetails = CreateDriverState.DriverDetails.Other(
                name = null,
                mobile = null,
                nameError = null,
                mobileError = null,
            ),
        )
    }
}
