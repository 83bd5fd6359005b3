/*
 * Bottom sheet popup that shows a withdraw amount and hands its outcome back to the caller as a
 * Maybe. A tap on the action button emits success, and cancelling the sheet completes with no
 * value. Either outcome dismisses the popup through doFinally. The view model must be passed to
 * show before the view is created, because onViewCreated renders it. Once the view exists, the
 * assistant, if present, is handed this popup.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.OnClick
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.assistant.AssistantEventListener
import com.zenrevan.android.driverapp.assistant.wallet_withdraw.WalletWithdrawEvent
import com.zenrevan.android.driverapp.assistant.wallet_withdraw.WalletWithdrawPopupListener
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup
import com.zenrevan.android.driverapp.ui.wallet.view.WalletWithdrawViewV2VM
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import io.reactivex.Maybe
import io.reactivex.subjects.MaybeSubject

class WalletWithdrawPopupV2 : BaseBottomSheetPopup() {

    override fun getCustomTag(): BaseBottomSheetPopup.BottomSheetTag = BaseBottomSheetPopup.BottomSheetTag.WalletWithdraw

    override fun getLayoutId(): Int = R.layout.partial_wallet_withdraw_v2

    /**
     * A MaybeSubject terminates only once, so whichever of a button tap or a cancel comes first
     * decides the result. A later signal of the same kind is ignored.
     */
    private val resultProvider = MaybeSubject.create<Unit>()

    private lateinit var viewModel: WalletWithdrawViewV2VM

    /**
     * show commits the fragment transaction without running it at once, so the view model set on
     * the next line is in place before onViewCreated.
     */
    fun show(fragmentManager: FragmentManager, viewModel: WalletWithdrawViewV2VM): Maybe<Unit> {
        super.show(fragmentManager, getCustomTag().name)
        this.viewModel = viewModel
        // The dismiss runs only if the caller subscribes, and it runs on success, on empty
        // completion or on dispose.
        return resultProvider.doFinally {
            dismiss()
        }
    }

    @BindView(R.id.partial_wallet_withdraw_v2_amount_textview)
    lateinit var withdrawAmountTextView: TextView

    @BindView(R.id.partial_wallet_withdraw_v2_withdraw_amount_info_textview)
    lateinit var withdrawAmountInfoTextView: TextView

    @BindView(R.id.partial_wallet_withdraw_v2_button_textview)
    lateinit var actionButton: TextView

    @OnClick(R.id.partial_wallet_withdraw_v2_button_textview)
    fun onActionButtonClick() {
        resultProvider.onSuccess(Unit)
    }

    private fun render(viewModel: WalletWithdrawViewV2VM) {
        withdrawAmountTextView.text = viewModel.amountText
        withdrawAmountInfoTextView.text = viewModel.amountInfoText
        actionButton.text = viewModel.actionButtonText
    }

    /**
     * Empty completion tells the caller that the user closed the sheet without confirming.
     */
    override fun onCancel(dialog: DialogInterface) {
        resultProvider.onComplete()
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This depends on show having set the view model, because viewModel is lateinit.
        render(viewModel)
        (activity?.application as MainApplication).assistant().ifPresent { listener: AssistantEventListener<WalletWithdrawEvent> ->
            listener.handle(WalletWithdrawPopupListener(this))
        }
    }
}
