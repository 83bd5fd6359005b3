/*
 * Shows a bottom sheet with a withdrawal amount and reports its closing through a Completable.
 * show stores the view model and returns a stream that dismisses the sheet when it terminates;
 * onViewCreated then renders that stored model, so show must come first. Tapping okay or
 * cancelling completes the shared subject. When a logger is present, creation and the okay tap are
 * reported to it.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.assistant.AssistantEventListener
import com.zenrevan.android.driverapp.assistant.wallet_withdraw.WalletWithdrawResultEventHandler
import com.zenrevan.android.driverapp.assistant.wallet_withdraw.WalletWithdrawTrainingEvent
import com.zenrevan.android.driverapp.assistant.wallet_withdraw.WalletWithdrawTrainingEventType
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.wallet.view.WalletWithdrawResultViewModel
import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject

class WalletWithdrawResultPopup : BaseBottomSheetPopup() {
    @BindView(R.id.partial_wallet_transaction_success_amount_textview) internal lateinit var amountTextView: TextView
    private lateinit var viewModel: WalletWithdrawResultViewModel
    /**
     * A CompletableSubject completes at most once, so a cancel after an okay tap, or a second tap,
     * changes nothing, and a subscriber arriving after completion is told at once.
     */
    private val dismissEventProvider: CompletableSubject = CompletableSubject.create()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        // Reads the lateinit viewModel set in show; without that call this throws
        // UninitializedPropertyAccessException.
        render(viewModel)
        walletEventLogger.ifPresent { handler ->
            handler.onEvent(WalletWithdrawResultEventHandler(this))
        }
    }

    private fun render(viewModel: WalletWithdrawResultViewModel) {
        amountTextView.text = viewModel.amountText
    }

    override fun getLayoutId(): Int = R.layout.partial_wallet_transaction_successful

    override fun getCustomTag(): BaseBottomSheetPopup.BottomSheetTag = BaseBottomSheetPopup.BottomSheetTag.WalletWithdrawResult

    fun show(fragmentManager: FragmentManager, viewModel: WalletWithdrawResultViewModel): Completable {
        super.show(fragmentManager, WalletWithdrawResultPopup::class.java.simpleName)
        isCancelable = true
        this.viewModel = viewModel
        // The popup closes once the returned Completable terminates
        return dismissEventProvider.doFinally { this.dismiss() }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Completes before the base cancel handling so that subscribers of the stream from show
        // run their dismiss; with no subscriber, nothing is dismissed here.
        dismissEventProvider.onComplete()
        super.onCancel(dialog)
    }

    @OnClick(R.id.partial_wallet_transaction_success_okay_textview)
    fun onOkayClick() {
        // The event is logged before completing, so it is recorded ahead of the dismiss.
        walletEventLogger.ifPresent { listener ->
            listener.onEvent(WalletWithdrawTrainingEventType)
        }
        dismissEventProvider.onComplete()
    }

    /**
     * Fetched from the application on every access rather than cached.
     */
    private val walletEventLogger: Optional<AssistantEventListener<WalletWithdrawTrainingEvent>>
        get() = (activity?.application as MainApplication).getWalletEventLogger()
}
