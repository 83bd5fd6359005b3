package com.zenrevan.android.driverapp.assistant.wallet_add_money

import javax.inject.Inject
import logger.android.logger

/**
 * Records the add-money steps (WalletAddMoneyTrainingEvent) that the wallet screen and the
 * add-money popup report. No add-money training assistant is in the program, so the steps go to
 * the app's log, where the training's progress can be read.
 */
class WalletAddMoneyTrainingEventLogger @Inject constructor() {

    fun log(event: WalletAddMoneyTrainingEvent) {
        logger().debug(message = { "wallet add money: ${event::class.java.simpleName}" }, tag = "WalletAddMoneyTraining")
    }
}
