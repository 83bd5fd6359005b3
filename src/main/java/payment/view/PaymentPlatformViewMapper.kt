package payment.view

import analytics3.RemoteConfigRepo
import app.mvi.StringScreen
import app.payment.container.TimerState
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.toTimeString
import `in`.porter.driverapp.shared.root.payment_platform.payment_view.view.PaymentPlatformViewStrings
import `in`.porter.kmputils.commons.Money
import payment.platform.PaymentPlatformViewParams
import payment.platform2.PaymentPlatformViewState
import ui.assets.ThemeColor

/**
 * Maps params and state to the view model; every amount is formatted through Money as a currency
 * string.
 */
class PaymentPlatformViewMapper(
  private val strings: PaymentPlatformViewStrings,
  private val remoteConfigRepo: RemoteConfigRepo
): StringScreen<PaymentPlatformViewParams, PaymentPlatformViewState, PaymentPlatformViewVM>() {

  override fun map(
    params: PaymentPlatformViewParams,
    state: PaymentPlatformViewState
  ): PaymentPlatformViewVM {
    return PaymentPlatformViewVM(
      paymentViewVM = buildViewVM(params = params, state = state),
      timerVM = buildTimerVM(
        state = state.timerState
      )
    )
  }

  private fun buildViewVM(
    params: PaymentPlatformViewParams,
    state: PaymentPlatformViewState
  ): PaymentViewVM {
    // The wallet section shows only when the held wallet amount is above zero, and the bill only
    // for the driver role. Paid-by-customer is null without an inflated amount, otherwise
    // truncated to an integer first.
    return PaymentViewVM(
      makePayment = strings.makePayment,
      paymentSummary = strings.paymentSummary,
      requiredPaymentInfo = strings.getString(strings.requirePaymentInfo, Money(state.payableAmount).toCurrencyString()),
      useWalletBalanceInfo = strings.getString(strings.usePorterWallet, Money(state.heldWalletAmount).toCurrencyString()),
      isWalletSelected = state.isWalletSelected,
      shouldShowPorterWallet = state.heldWalletAmount > 0,
      shouldShowBill = params.isDriverRole,
      billDetails = strings.billDetails,

      billTitle = state.service.title,
      billSubtitle = null,
      payableAmountText = Money(state.payableAmount).toCurrencyString(),
      paidByCustomerText = params.payment.inflatedAmount?.toInt()?.let{ Money(it).toCurrencyString() },

      porterWalletBalanceTitle = strings.porterWalletBalance,
      porterWalletBalanceText = Money(state.heldWalletAmount).toCurrencyString(),

      withPorterWalletTitle = strings.toPay,
      withPorterWalletInfo = strings.paymentModesInfo,
      withPorterWalletText = Money(state.amountCollectableFromRazorpay).toCurrencyString(),

      withThirdPartyWalletTitle = strings.securePayments,
      withThirdPartyWalletInfo = payActionLabel(state),
      amountText = strings.totalToPay,
      refundCard = listOf(
        EasyRefundCard.EasyRefundCardVM(
          title = strings.easyRefund,
          info = strings.getString(strings.easyRefundInfo, strings.easyRefundInfo)
        )
      ),
      securePaymentsSuggestion = strings.secureBannerText,
      payButtonText =  payButtonLabel(state.isRazorpayCollectionRequired),

      withoutWalletInfo = strings.useWalletBalance,
      withoutWalletInfoText = strings.getString(strings.usableWalletBalance, Money(state.heldWalletAmount).toCurrencyString()),

      withoutWalletText = walletDeductionText(state)
    )

  }

  private fun buildTimerVM(
    state: TimerState
  ): TimerVM {
    // Red when the warning is on, otherwise CodGrayAlpha_39.
    return TimerVM(
      color = if(state.shouldShowWarning) ThemeColor.Red else ThemeColor.CodGrayAlpha_39,
      text = strings.getString(strings.timerMessage, formatTimeSpan(state.remainingTime)),
      spannableTimerText = timerText(state)
    )
  }

  /**
   * With a Razorpay collection required this reads proceed while the button reads payFees.
   */
  private fun payActionLabel(state: PaymentPlatformViewState) =
    if (state.isRazorpayCollectionRequired) strings.proceed else strings.payWithPorterWallet

  private fun payButtonLabel(isRazorpayCollectionRequired: Boolean) =
    if (isRazorpayCollectionRequired) strings.payFees else strings.proceed

  private fun formatTimeSpan(timeSpan: TimeSpan): String  {
    // Both parts truncate toward zero: 125.7 s gives "2:5".
    val minutes = (timeSpan.seconds / 60f).toInt()
    val seconds = (timeSpan.seconds % 60).toInt()

    return "$minutes:$seconds"
  }

  private fun timerText(state: TimerState): String {
    val time = state.remainingTime.toTimeString(2)
    // Blue normally, red once the warning is on; the markup fills spannableTimerText.
    val text = if(!state.shouldShowWarning) {
      "<font color='#0A57FF'>$time</font>"
    } else "<font color='#FF0000'>${time}</font>"

    return strings.getString(strings.timerMessage, text)
  }
  private fun walletDeductionText(state: PaymentPlatformViewState): String {
    // Nothing is deducted unless the wallet is selected, so the text then shows a zero amount with
    // a leading minus.
    val heldAmount = if(state.isWalletSelected) state.heldWalletAmount else 0

    return "-${Money(heldAmount).toCurrencyString()}"
  }

}
