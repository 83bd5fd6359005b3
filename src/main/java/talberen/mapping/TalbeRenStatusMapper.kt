package talberen.mapping

import app.ledger.TalbeRenStatus
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.data.model.TalbeRenStatusResponse

object TalbeRenStatusMapper {
    fun toDomain(response: TalbeRenStatusResponse): TalbeRenStatus = TalbeRenStatus(
        cashInHand = response.cashInHand,
        depositThreshold = response.depositThreshold,
        preSuspensionWarningThreshold = response.preSuspensionWarningThreshold,
        suspensionWarningThreshold = response.suspensionWarningThreshold,
        minDepositAmount = response.minDepositAmount,
        suspended = response.suspended,
    )
}
