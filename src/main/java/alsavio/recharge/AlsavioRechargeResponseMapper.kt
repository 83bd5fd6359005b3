/*
 * Turns a create-recharge API response into a CreateAlsavioRechargeResult: a true success flag
 * yields Success built from the recharge model, and false yields a Failure chosen from the error
 * code. A missing model, a missing error code or an unknown code becomes a ThrowableFailure
 * wrapping a RuntimeException, which is returned, not thrown. Throwing is left to the repository.
 */
package alsavio.recharge

import com.soywiz.klock.DateTime
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedin.payment.data.models.CreateAlsavioRechargeResponseApiModel
import `in`.porter.driverapp.shared.root.loggedin.payment.data.models.AlsavioRechargeApiModel
import `in`.porter.driverapp.shared.root.loggedin.payment.domain.entities.CreateAlsavioRechargeResult
import `in`.porter.driverapp.shared.root.loggedin.payment.domain.entities.AlsavioRecharge

class AlsavioRechargeResponseMapper {

    /**
     * The two branches need no else, so success is a non-null Boolean.
     */
    fun map(from: CreateAlsavioRechargeResponseApiModel) =
        when (from.success) {
            true -> mapRecharge(from.alsavioRechargeApiModel)
            false -> mapNullableErrorCode(from.errorCode)
        }

    /**
     * A successful response without a recharge model still ends as a Failure, never as Success.
     */
    private fun mapRecharge(rechargeApiModel: AlsavioRechargeApiModel?) =
        rechargeApiModel?.let { mapRechargeSuccess(rechargeApiModel) }
            ?: CreateAlsavioRechargeResult.Failure.ThrowableFailure(throwable = RuntimeException("Expected rechargeApiModel was found to be null"))

    /**
     * The seconds timestamp is multiplied by 1000L because DateTime takes milliseconds, so 5 s
     * becomes 5000 ms, and local converts it to the device time zone. The order and payment ids
     * come from whichever State subtype is present.
     */
    private fun mapRechargeSuccess(rechargeApiModel: AlsavioRechargeApiModel) =
        CreateAlsavioRechargeResult.Success(
            AlsavioRecharge.Initiated(
                driverUUID = rechargeApiModel.driverUUID,
                amountInRupees = rechargeApiModel.amountInRupees,
                initiatedAt = DateTime(rechargeApiModel.initiatedAtEpochSeconds * 1000L).local,
                alsavioOrderId = getOrderId(state = rechargeApiModel.state),
                alsavioPaymentId = getPaymentId(state = rechargeApiModel.state)
            )
        )

    /**
     * Each State subtype has its own alsavioPaymentId, so the when must list every subtype, and a
     * new subtype needs a branch here and in getOrderId.
     */
    private fun getPaymentId(state: AlsavioRechargeApiModel.State) =
        when (state) {
            is AlsavioRechargeApiModel.State.Failed -> state.alsavioPaymentId
            is AlsavioRechargeApiModel.State.Initiated -> state.alsavioPaymentId
            is AlsavioRechargeApiModel.State.Succeeded -> state.alsavioPaymentId
        }

    private fun getOrderId(state: AlsavioRechargeApiModel.State) =
        when (state) {
            is AlsavioRechargeApiModel.State.Failed -> state.alsavioOrderId
            is AlsavioRechargeApiModel.State.Initiated -> state.alsavioOrderId
            is AlsavioRechargeApiModel.State.Succeeded -> state.alsavioOrderId
        }

    /**
     * A failed response with no error code becomes a ThrowableFailure.
     */
    private fun mapNullableErrorCode(errorCode: Int?) =
        errorCode?.let { mapErrorCode(errorCode = errorCode) }
            ?: CreateAlsavioRechargeResult.Failure.ThrowableFailure(throwable = RuntimeException("Expected errorCode was found to be null!"))

    /**
     * Only 1001 and 1002 map to named failures. Any other code, such as 1003, becomes a
     * ThrowableFailure with the message "Unexpected errorCode = 1003".
     */
    private fun mapErrorCode(errorCode: Int) =
        when (errorCode) {
            1001 -> CreateAlsavioRechargeResult.Failure.OtherFailure
            1002 -> CreateAlsavioRechargeResult.Failure.GenericFailure
            else -> CreateAlsavioRechargeResult.Failure.ThrowableFailure(throwable = RuntimeException("Unexpected errorCode = $errorCode"))
        }

    companion object : LoggerProvider
}
