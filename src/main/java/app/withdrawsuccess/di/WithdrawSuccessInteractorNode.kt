/*
 * Wraps the shared withdraw-success interactor in the app's base interactor, typed with its events
 * presenter and this screen's router.
 */
package app.withdrawsuccess.di

import app.withdraw.success.WithdrawSuccessEvents
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_success.WithdrawSuccessInteractor

class WithdrawSuccessInteractorNode(
    interactorMP: WithdrawSuccessInteractor
) : BaseInteractor<WithdrawSuccessInteractor, WithdrawSuccessEvents, WithdrawSuccessRouter>(interactorMP)
