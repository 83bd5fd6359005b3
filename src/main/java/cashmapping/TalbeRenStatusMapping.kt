package cashmapping

import app.ledger.TalbeRenStatus
import `in`.porter.driverapp.shared.root.loggedin.home.talberen.data.model.TalbeRenStatusResponse

fun TalbeRenStatusResponse.toDomain(): TalbeRenStatus = TalbeRenStatus(
    cashInHand = cashInHand,
    depositThreshold = depositThreshold,
    preSuspensionWarningThreshold = preSuspensionWarningThreshold,
    suspensionWarningThreshold = suspensionWarningThreshold,
    minDepositAmount = minDepositAmount,
    suspended = suspended,
)
