/*
 * Shows a bottom sheet where the user enters an amount to add to the wallet, and hands the
 * accepted amount back to the caller as a Maybe. newInstance stores the launch source as a string
 * argument. onViewCreated reads it back, builds the Dagger component with that source, injects the
 * presenter and loggers, connects the presenter's result stream to eventProvider, and then
 * attaches the view. From then on the presenter drives the sheet through preFillRechargeAmount,
 * render and dismissPopup. Subscriptions go into the base class's disposables.
 */
package com.zenrevan.android.driverapp.ui.wallet_add_money.platform

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import butterknife.BindView
import butterknife.OnClick
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.assistant.wallet_add_money.WalletAddMoneyTrainingEvent
import com.zenrevan.android.driverapp.assistant.wallet_add_money.WalletAddMoneyTrainingEventLogger
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup
import com.zenrevan.android.driverapp.ui.wallet_add_money.WalletAddMoneyComponent
import com.zenrevan.android.driverapp.ui.wallet_add_money.domain.AddMoney
import com.zenrevan.android.driverapp.ui.wallet_add_money.domain.WalletAddMoneyAmount
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.AmountInfoState
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.WalletAddMoneyContract
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.WalletAddMoneyModule
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.WalletAddMoneyViewModel
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.util.Log
import com.zenrevan.android.driverapp.util.extensions.android.getStringArgument
import com.zenrevan.android.driverapp.util.extensions.android.setStringArgument
import com.zenrevan.android.driverapp.util.extensions.android.setTextIfChanged
import com.zenrevan.android.driverapp.util.extensions.android.setVisible
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.MaybeSubject
import javax.inject.Inject

class WalletAddMoneyPopup : BaseBottomSheetPopup(), WalletAddMoneyContract.WalletAddMoneyView {

    @BindView(R.id.partial_wallet_add_money_amount_edittext)
    lateinit var amountEditText: EditText

    @BindView(R.id.partial_wallet_add_money_amount_info_textview)
    lateinit var amountInfoTextView: TextView

    @BindView(R.id.partial_wallet_add_money_action_button)
    lateinit var amountActionButton: TextView

    @Inject
    lateinit var presenter: WalletAddMoneyContract.WalletAddMoneyPresenter

    @Inject
    lateinit var walletAddMoneyTrainingEventLogger: WalletAddMoneyTrainingEventLogger

    @Inject
    lateinit var logger: Log

    /**
     * Created with the instance, so show can return it before injection runs; a MaybeSubject
     * replays its single terminal event to anyone who subscribes late.
     */
    private val eventProvider = MaybeSubject.create<WalletAddMoneyAmount.Valid>()

    /**
     * Yields null when the argument is absent; valueOf throws IllegalArgumentException if the
     * stored name matches no Source constant.
     */
    private fun getLaunchSource(): AddMoney.Source? =
        getStringArgument(
            BUNDLE_ADD_MONEY_SOURCE
        )?.let { AddMoney.Source.valueOf(it) }

    /**
     * The Nothing return type lets this call sit on the right of an elvis operator.
     */
    private fun onLaunchSourceNotReceived(): Nothing {
        throw IllegalStateException("Expected Bundle argument $BUNDLE_ADD_MONEY_SOURCE not found!")
    }

    /**
     * The returned Maybe emits only once the presenter produces a valid amount, completes, or
     * fails, which happens after the view is created.
     */
    fun show(fragmentManager: FragmentManager): Maybe<WalletAddMoneyAmount.Valid> {
        super.show(fragmentManager, customTag.name)
        return eventProvider
    }

    @SuppressLint("CheckResult")
    private fun startListeningToAmountChanges() {
        // RxBinding emits the current text on subscription, so the presenter first receives the
        // prefilled amount and then every later edit.
        RxTextView.textChanges(amountEditText)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(presenter::onAmountEnteredChanged)
            .let(disposables::add)
    }

    override fun preFillRechargeAmount(amount: String) {
        amountEditText.setTextIfChanged(amount)
        startListeningToAmountChanges()
    }

    override fun dismissPopup() {
        dismiss()
    }

    /**
     * Cancelling by back press or an outside touch reaches the presenter before the base class
     * handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        presenter.onCancelled()
        super.onCancel(dialog)
    }

    private fun onLaunchSourceReceived(source: AddMoney.Source) {
        // Fails with ClassCastException unless the host is a BaseActivity whose application is a
        // MainApplication.
        val appComponent = ((activity as BaseActivity).application as MainApplication).appComponent
        WalletAddMoneyComponent.builder()
            .appComponent(appComponent)
            .module(WalletAddMoneyModule(source))
            .build()
            .inject(this)

        // Injection has to run first, because reading the lateinit presenter earlier throws.
        // Because this link exists before attach, it is in place before the presenter starts
        // calling back into the view.
        presenter.maybeGetValidAmount()
            .subscribe(eventProvider::onSuccess, eventProvider::onError, eventProvider::onComplete)
            .let(disposables::add)
        presenter.attach(this)
    }

    override fun render(viewModel: WalletAddMoneyViewModel) {
        // The button background is picked from the amount in the view model.
        amountActionButton.background = AmountStyles.background(viewModel.amount)

        // AmountInfoState values other than these two leave the info text view as it was.
        viewModel.amountInfo.let { amountInfoState ->
            if (amountInfoState is AmountInfoState.AmountInfoShown) {
                amountInfoTextView.setVisible(true)
                amountInfoTextView.text = amountInfoState.text
                amountInfoTextView.setTextColor(AmountStyles.textColor(amountInfoState.color))
            } else if (amountInfoState == AmountInfoState.AmountInfoHidden) {
                // INVISIBLE keeps the view's space in the layout, unlike GONE.
                amountInfoTextView.visibility = View.INVISIBLE
            }
        }

        // PopupShown is logged on every render, not only on the first one.
        walletAddMoneyTrainingEventLogger.log(WalletAddMoneyTrainingEvent.PopupShown(this))
    }

    @OnClick(R.id.partial_wallet_add_money_action_button)
    fun onProceedButtonClick() {
        walletAddMoneyTrainingEventLogger.log(WalletAddMoneyTrainingEvent.ProceedClicked)
        presenter.onProceedClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException when the popup was created without newInstance, so the
        // argument is missing.
        onLaunchSourceReceived(getLaunchSource() ?: onLaunchSourceNotReceived())
    }

    override fun getLayoutId(): Int {
        return R.layout.partial_wallet_add_money
    }

    /**
     * show uses this tag's name as the fragment tag.
     */
    override fun getCustomTag(): BaseBottomSheetPopup.BottomSheetTag {
        return BaseBottomSheetPopup.BottomSheetTag.WalletAddMoney
    }

    companion object {

        private const val BUNDLE_ADD_MONEY_SOURCE = "BUNDLE_ADD_MONEY_SOURCE"

        /**
         * The source travels by its enum name, so getLaunchSource can rebuild it with valueOf
         * after the fragment is recreated.
         */
        fun newInstance(source: AddMoney.Source): WalletAddMoneyPopup {
            return WalletAddMoneyPopup().apply {
                setStringArgument(
                    BUNDLE_ADD_MONEY_SOURCE,
                    source.name
                )
            }
        }
    }
}
