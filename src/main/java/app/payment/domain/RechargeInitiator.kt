/*
 * Declares a suspending call that starts a recharge for a driver; the declared return type covers
 * only the success case.
 */
package app.payment.domain

import `in`.porter.driverapp.shared.root.loggedin.payment.domain.entities.CreateAlsavioRechargeResult

interface RechargeInitiator {
    suspend fun initiateRecharge(
        driverId: String,
        walletVersion: Long,
        amount: Float,
        isRechargeV2Request: Boolean,
    ): CreateAlsavioRechargeResult.Success
}
