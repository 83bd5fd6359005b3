package com.zenrevan.android.driverapp.model.notifications

import `in`.porter.driverapp.shared.root.loggedin.home.talberen.data.model.TalbeRenStatusResponse

fun TalbeRenNotification.TalbeRenStatusResponse.toMP(): TalbeRenStatusResponse {
    return TalbeRenStatusResponse(
        cashInHand = this.cashInHand,
        depositThreshold = this.depositThreshold,
        preSuspensionWarningThreshold = this.preSuspensionWarningThreshold,
        suspensionWarningThreshold = this.suspensionWarningThreshold,
        minDepositAmount = this.minDepositAmount,
        suspended = this.suspended
    )
}
