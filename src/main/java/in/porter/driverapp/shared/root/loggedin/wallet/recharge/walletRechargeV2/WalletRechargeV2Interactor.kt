/*
 * Drives a wallet recharge sheet by running five concurrent collectors once the interactor becomes
 * active. They feed wallet data and user input (typed amounts, quick-amount pills, proceed and
 * close taps) into the reducer, record analytics and hand final actions to the listener. Every
 * handler reads the base class's currState, so analytics values reflect whatever state the reducer
 * last produced. The typed-amount handler keeps its own flags between emissions to decide when a
 * threshold message or text-field click is logged.
 */
package `in`.porter.driverapp.shared.root.loggedin.wallet.recharge.walletRechargeV2

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import app.recharge.analytics.RechargeAnalytics
import wallet.recharge2.LorreRa
import wallet.recharge2.WalletRechargeViewModel
import app.navigation.factory.CountryCurrencyProvider
import app.navigation.factory.GoOnlineStatusChecker
import app.navigation.factory.WalletStreamProvider
import app.wallet.recharge.RechargeMapper
import app.wallet.recharge.RechargeUi
import app.wallet.recharge.RechargeViewState
import app.tds.deduction.WalletStateType
import app.walletrecharge.WalletRechargeListener
import app.walletrecharge.WalletRechargeParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2

class WalletRechargeV2Interactor (
	dispatchers: StateVMDispatchers,
	interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
	private val reducer: WalletRechargeViewModel,
	private val vmMapper: RechargeMapper,
	private val presenter: RechargeUi,
	private val listener: WalletRechargeListener,
	private val getWallet: WalletStreamProvider,
	private val getCurrency: CountryCurrencyProvider,
	private val params: WalletRechargeParams,
	private val isDriverSuspended: GoOnlineStatusChecker,
	localeStream : Flow<Locale>,
	private val analytics: RechargeAnalytics
) : BaseStateVMInteractorV2<WalletRechargeParams,LorreRa, RechargeViewState>(
	dispatchers = dispatchers,
	exceptionHandler = interactorCoroutineExceptionHandler,
	reducer = reducer,
	vmMapper = vmMapper,
	localeStream = localeStream,
	basePresenter = presenter,
	params = params
) {


	/**
	 * The base activation runs first, then each handler gets its own coroutine. Only the
	 * typed-amount handler is started with launchSafeBackground; the rest use plain launch.
	 */
	override fun didBecomeActive() {
		super.didBecomeActive()
		launch { InitialRequiredAmountHandler().invoke() }
		launchSafeBackground { AmountChangesHandler().invoke() }
		launch { QuickAmountClicksHandler().invoke() }
		launch { DismissRequestsHandler().invoke() }
		launch { ProceedClicksHandler().invoke() }
	}


	private inner class InitialRequiredAmountHandler {

		private suspend fun recordInitialSheetLoaded(
			initialAmount: Double,
			minAllowedAmount: Double,
			maxAllowedAmount: Double,
			walletBalance: Double
		) {

			analytics.recordBottomSheetLoaded(
				defaultRechargeAmount = initialAmount,
				minRechargeThreshold = minAllowedAmount,
				maxRechargeThreshold = maxAllowedAmount,
				ledgerBalance = walletBalance,
				isDriverSuspended = isDriverSuspended()
			)

		}

		suspend operator fun invoke() {

			// Every wallet emission calls updateInitialState and logs a sheet-loaded event again,
			// not only the first one.
			getWallet()
				.collectSafeForeground { wallet ->

					val initialAmount = wallet.rechargeConstraints.minAmount
					val currentBalance = wallet.balance.currentBalance.toDouble()
					val maxAmount = wallet.rechargeConstraints.maxAmount
					// minAmount is the same value as initialAmount, so the sheet starts at the
					// minimum recharge; with a minimum of 500 the entered amount begins at 500.
					val minAmount = wallet.rechargeConstraints.minAmount
					// True for any state type other than NONE.
					val hasWalletStateType = wallet.rechargeConstraints.stateType != WalletStateType.NONE
					val currency = getCurrency()


					reducer.updateInitialState(
						initialAmount,
						currentBalance,
						maxAmount,
						minAmount,
						hasWalletStateType,
						currency
					)

					recordInitialSheetLoaded(
						initialAmount = initialAmount,
						minAllowedAmount = minAmount,
						maxAllowedAmount = maxAmount,
						walletBalance = currentBalance
					)

				}


		}

	}

	private inner class AmountChangesHandler {


		// Previous breach flags, so a breach is recorded only when it starts
		private var wasMinBreached = false
		private var wasMaxBreached = false
		/**
		 * The first typed-amount emission is treated as the text field being clicked and is logged
		 * once per handler instance.
		 */
		private var isFirstAmountUpdate = true

		/**
		 * Logs only on the edge from not breached to breached. With a minimum of 200 and a maximum
		 * of 1000, amounts 100, 50, 600, 40 log a minimum breach for 100 and again for 40, but
		 * nothing for 50 or 600. Both breaches are logged in one call if both flags are true.
		 */
		private suspend fun checkAndRecordThresholdBreach() {

			val isLessThanMinRequired = currState.isAmountLessThanMinRequired
			val isMoreThanMaxRequired = currState.isAmountMoreThanMaxRequired

			if (isLessThanMinRequired && !wasMinBreached) {
				notifyThresholdBreach(true)
			}

			if (isMoreThanMaxRequired && !wasMaxBreached) {
				notifyThresholdBreach(false)
			}

			// The flags are stored after the checks so the next call compares against this
			// emission.
			wasMinBreached = isLessThanMinRequired
			wasMaxBreached = isMoreThanMaxRequired
		}

		private suspend fun recordTextFieldClicked() {
			// The default amount is reported as minAllowedAmount, which matches how the initial
			// amount is seeded from the minimum constraint.
			analytics.recordTextFieldClicked(
				defaultRechargeAmount = currState.minAllowedAmount,
				minRechargeThreshold = currState.minAllowedAmount,
				maxRechargeThreshold = currState.maxAllowedAmount,
				ledgerBalance = currState.walletBalance,
				isDriverSuspended = isDriverSuspended.invoke()
			)
		}

		private suspend fun notifyThresholdBreach(isMinBreach:Boolean){
			analytics.recordThresholdBreachMsgViewed(
				isMinBreach = isMinBreach,
				currentRechargeAmount = currState.amountEntered,
				minRechargeThreshold = currState.minAllowedAmount,
				maxRechargeThreshold = currState.maxAllowedAmount,
				ledgerBalance = currState.walletBalance,
				isDriverSuspended = isDriverSuspended()
			)
		}

		suspend operator fun invoke() {
			// collectLatest cancels the block for an older amount when a newer one arrives, so the
			// reducer update or breach check for a superseded amount may not finish.
			presenter.amountChanges().collectLatest { amount->
				if (isFirstAmountUpdate) {
					recordTextFieldClicked()
					isFirstAmountUpdate = false
				}
				// The amount must reach the reducer before the breach check, because the check
				// reads the breach flags from currState.
				reducer.updateEnteredAmount(amount)
				checkAndRecordThresholdBreach()
			}
		}

	}

	private inner class QuickAmountClicksHandler {
		private suspend fun recordQuickAmountClicked(amount: Double, newAmount: Double) {
			// The pill value is truncated to an Int for analytics, while the reported amount stays
			// a Double.
			analytics.recordQuickAmountClicked(
				pillValue = amount.toInt(),
				currentRechargeAmount = newAmount,
				minRechargeThreshold = currState.minAllowedAmount,
				maxRechargeThreshold = currState.maxAllowedAmount,
				ledgerBalance = currState.walletBalance,
				isDriverSuspended = isDriverSuspended()
			)
		}

		suspend operator fun invoke() {
			presenter
				.quickAmountClicks()
				.collectSafeBackground { amount ->

					val newAmount = currState.amountEntered + amount
					reducer.updateEnteredAmount(newAmount)

					recordQuickAmountClicked(amount, newAmount)

				}
		}
	}

	private inner class ProceedClicksHandler {

		private suspend fun recordProceedClicked() {
			analytics.recordProceedClicked(
				rechargeAmount = currState.amountEntered,
				minRechargeThreshold = currState.minAllowedAmount,
				maxRechargeThreshold = currState.maxAllowedAmount,
				ledgerBalance = currState.walletBalance,
				isDriverSuspended = isDriverSuspended()
			)
		}

		suspend operator fun invoke() {
			presenter
				.proceedClicks()
				.collectSafeForeground {
					recordProceedClicked()
					// The listener receives the amount as a Float, while analytics got the Double.
					listener.onRequestPayment(currState.amountEntered.toFloat())

				}
		}
	}

	private inner class DismissRequestsHandler {

		private suspend fun recordCloseClicked() {
			analytics.recordCloseClicked(
				currentRechargeAmount = currState.amountEntered,
				minRechargeThreshold = currState.minAllowedAmount,
				maxRechargeThreshold = currState.maxAllowedAmount,
				ledgerBalance = currState.walletBalance,
				isDriverSuspended = isDriverSuspended()
			)
		}

		suspend operator fun invoke() {
			presenter
				.detachRequests()
				.collectSafeForeground {
					// The close event is recorded before the listener dismisses the sheet.
					recordCloseClicked()
					listener.dismiss()
				}
		}
	}


}
