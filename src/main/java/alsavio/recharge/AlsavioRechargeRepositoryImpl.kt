/*
 * Builds a create-recharge request from the driver id, amount, current time and a fresh UUID,
 * sends it through the recharge API with the wallet version, and hands the response to the mapper.
 * The request type is RECHARGE only when the V2 flag is set, otherwise null. The time is sent in
 * seconds: milliseconds from nowUnixLong are divided by 1000 and truncated, so 5,999 ms becomes 5.
 */
package alsavio.recharge

import app.payment.domain.RechargeInitiator as AlsavioRechargeRepository
import com.soywiz.klock.DateTime
import alsavio.AlsavioRechargeApi
import uuid.UuidGenerator
import `in`.porter.driverapp.shared.root.loggedin.payment.data.models.CreateAlsavioRechargeRequestApiModel
import `in`.porter.driverapp.shared.root.loggedin.payment.domain.entities.CreateAlsavioRechargeException
import `in`.porter.driverapp.shared.root.loggedin.payment.domain.entities.CreateAlsavioRechargeResult

/**
 * Implements RechargeInitiator, imported under the AlsavioRechargeRepository alias, so the
 * supertype name here is that interface.
 */
class AlsavioRechargeRepositoryImpl(
    private val service: AlsavioRechargeApi,
    private val mapper: AlsavioRechargeResponseMapper
) : AlsavioRechargeRepository {

    /**
     * Only Success is returned. Every Failure from the mapper is thrown as
     * CreateAlsavioRechargeException, so callers handle failures by catching.
     */
    override suspend fun initiateRecharge(
        driverId: String,
        walletVersion: Long,
        amount: Float,
        isRechargeV2Request: Boolean
    ): CreateAlsavioRechargeResult.Success = when (
        val result = mapper.map(
            from = service.initiateRecharge(
                driverUUID = driverId,
                request = CreateAlsavioRechargeRequestApiModel(
                    driverUUID = driverId,
                    amountInRupees = amount,
                    initiatedAtEpochSeconds = DateTime.nowUnixLong() / 1000,
                    uuid = UuidGenerator.generateUUID(),
                    type = if (isRechargeV2Request) CreateAlsavioRechargeRequestApiModel.Type.RECHARGE else null
                ),
                walletVersionId = walletVersion
            )
        )
    ) {
        is CreateAlsavioRechargeResult.Failure -> throw CreateAlsavioRechargeException(createRechargeResultFailure = result)
        is CreateAlsavioRechargeResult.Success -> result
    }
}
