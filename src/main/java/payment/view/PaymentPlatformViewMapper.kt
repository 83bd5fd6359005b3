/*
 * Turns payment parameters and screen state into the view model that the payment screen renders.
 * The entry method builds two parts: the payment section, from both the params and the state, and
 * the timer section, from the state's timer alone. Amounts are wrapped in Money and formatted as
 * currency strings. Labels come from the injected strings and depend on whether a Razorpay
 * collection is still required or the wallet is selected. The timer shows remaining time twice:
 * once as plain minutes and seconds, and once as HTML text whose colour depends on the warning
 * flag.
 */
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

class PaymentPlatformViewMapper(
  private val strings: PaymentPlatformViewStrings,
  private val remoteConfigRepo: RemoteConfigRepo
): StringScreen<PaymentPlatformViewParams, PaymentPlatformViewState, PaymentPlatformViewVM>() {

  /**
   * Reads only the timer part of the state for the timer section and leaves params to the payment
   * section.
   */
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

  /**
   * The header amount and the service amount both show payableAmount, while the to-pay amount
   * shows amountCollectableFromRazorpay.
   */
  private fun buildViewVM(
    params: PaymentPlatformViewParams,
    state: PaymentPlatformViewState
  ): PaymentViewVM {
    // The wallet section shows only when the held wallet amount is above zero. Paid-by-customer is null without an inflated amount, otherwise
    // truncated to an integer first.
    return PaymentViewVM(
      toolbar = strings.makePayment,
      toolbarV2 = strings.paymentSummary,
      payableAmountInfo = strings.getString(strings.requirePaymentInfo, Money(state.payableAmount).toCurrencyString()),
      usePorterWalletBalance = strings.getString(strings.usePorterWallet, Money(state.heldWalletAmount).toCurrencyString()),
      isPorterWalletSelected = state.isWalletSelected,
      isWalletEnabled = state.heldWalletAmount > 0,
      showWallet = state.heldWalletAmount > 0,
      labelBillDetails = strings.billDetails,

      serviceName = state.service.title,
      serviceDescription = null,
      serviceAmount = Money(state.payableAmount).toCurrencyString(),
      inflatedAmount = params.payment.inflatedAmount?.toInt()?.let{ Money(it).toCurrencyString() },

      labelPorterWalletBalance = strings.porterWalletBalance,
      walletBalanceAmount = Money(state.heldWalletAmount).toCurrencyString(),

      labelToPay = strings.toPay,
      labelPaymentModes = strings.paymentModesInfo,
      payableAmount = Money(state.amountCollectableFromRazorpay).toCurrencyString(),

      securePaymentsBannerText = strings.securePayments,
      proceedButtonText = payActionLabel(state),
      totalToPayText = strings.totalToPay,
      paymentContextCards = listOf(
        EasyRefundCard.EasyRefundCardVM(
          title = strings.easyRefund,
          info = strings.getString(strings.easyRefundInfo, strings.easyRefundInfo)
        )
      ),
      secureBannerText = strings.secureBannerText,
      actionBtnTextV2 =  payButtonLabel(state.isRazorpayCollectionRequired),

      useWalletBalanceText = strings.useWalletBalance,
      usableWalletBalance = strings.getString(strings.usableWalletBalance, Money(state.heldWalletAmount).toCurrencyString()),

      amountUsedFromWallet = walletDeductionText(state)
    )

  }

  /**
   * Colour and the HTML text both follow shouldShowWarning, so the two always switch together.
   */
  private fun buildTimerVM(
    state: TimerState
  ): TimerVM {
    return TimerVM(
      color = if(state.shouldShowWarning) ThemeColor.Red else ThemeColor.CodGrayAlpha_39,
      text = strings.getString(strings.timerMessage, formatTimeSpan(state.remainingTime)),
      timerTextV2 = timerText(state)
    )
  }

  /**
   * The label is "proceed" when Razorpay must collect money, and the wallet-payment label
   * otherwise.
   */
  private fun payActionLabel(state: PaymentPlatformViewState) =
    if (state.isRazorpayCollectionRequired) strings.proceed else strings.payWithPorterWallet

  /**
   * Uses "proceed" in the opposite case from payActionLabel, and the pay-fees label when Razorpay
   * collection is required.
   */
  private fun payButtonLabel(isRazorpayCollectionRequired: Boolean) =
    if (isRazorpayCollectionRequired) strings.payFees else strings.proceed

  /**
   * Minutes come from dividing by 60 and truncating, and seconds are the remainder with no zero
   * padding, so 125 seconds gives "2:5".
   */
  private fun formatTimeSpan(timeSpan: TimeSpan): String  {
    val minutes = (timeSpan.seconds / 60f).toInt()
    val seconds = (timeSpan.seconds % 60).toInt()

    return "$minutes:$seconds"
  }

  private fun timerText(state: TimerState): String {
    // Formats the remaining time with two time components.
    val time = state.remainingTime.toTimeString(2)
    // Blue text without a warning and red text with one, wrapped in an HTML font tag.
    val text = if(!state.shouldShowWarning) {
      "<font color='#0A57FF'>$time</font>"
    } else "<font color='#FF0000'>${time}</font>"

    return strings.getString(strings.timerMessage, text)
  }
  /**
   * Shows the held amount as negative only when the wallet is selected. With 150 held and the
   * wallet selected it formats 150 with a leading minus; unselected, it formats zero with a
   * leading minus.
   */
  private fun walletDeductionText(state: PaymentPlatformViewState): String {
    val heldAmount = if(state.isWalletSelected) state.heldWalletAmount else 0

    return "-${Money(heldAmount).toCurrencyString()}"
  }

}
