package com.zenrevan.android.driverapp.assistant.wallet_withdraw

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * What the wallet screen tells the withdraw training assistant: the screen started or stopped, a
 * popup was dismissed, and the hooks it may take over.
 */
sealed class WalletWithdrawEvent {
    object Started : WalletWithdrawEvent()
    object Stopped : WalletWithdrawEvent()
    object PopupDismissed : WalletWithdrawEvent()
}

/**
 * The wallet list's steps: shown again (Refresh, with the wallet fragment whose views the hints
 * point at), withdraw asked for, withdraw confirmed.
 */
sealed class WalletWithdrawWalletScreenEvent : WalletWithdrawEvent() {
    class Refresh(val fragment: Fragment) : WalletWithdrawWalletScreenEvent()
    object WithdrawRequested : WalletWithdrawWalletScreenEvent()
    object Finalized : WalletWithdrawWalletScreenEvent()
}

/**
 * A back press on the wallet activity; handle answers true when the assistant consumed it.
 */
class BackPressWithdrawHandler(val activity: Activity) : WalletWithdrawEvent()

/**
 * The withdraw confirmation popup, handed over once it shows its amount.
 */
class WalletWithdrawPopupListener(val popup: DialogFragment) : WalletWithdrawEvent()

/**
 * The withdraw training's own steps, reported through AssistantEventListener.onEvent.
 */
sealed class WalletWithdrawTrainingEvent

/**
 * The withdraw result popup, handed over once it shows the withdrawn amount.
 */
class WalletWithdrawResultEventHandler(val popup: DialogFragment) : WalletWithdrawTrainingEvent()

/**
 * The result popup's OK: the withdraw training step is done.
 */
object WalletWithdrawTrainingEventType : WalletWithdrawTrainingEvent()
