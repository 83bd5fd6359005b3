package wallet.recharge2

import app.country3.Currency
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class WalletRechargeViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateStore<LorreRa>(stateDispatcher) {
  /**
   * Quick-add amounts offered to the user; filterQuickAmounts narrows this fixed set against the
   * maximum.
   */
  private val firstQuickAmount = 50
  private val secondQuickAmount = 100
  private val thirdQuickAmount = 200
  private val fourthQuickAmount = 500

  override val initState: LorreRa =
        LorreRa(
            isLoading = true,
            isEnabled = false,
            walletBalance = 0.0,
            amountEntered = 0.0,
            maxAllowedAmount = 0.0,
            minAllowedAmount = 0.0,
            currency = Currency.IndianRupee,
            quickAmounts = emptyList(),
            shouldPopulateAmount = false,
            isAmountMoreThanMaxRequired = false,
            isAmountLessThanMinRequired = false
        )

  // Keeps only the quick amounts that, added to the current amount, stay within the maximum
  private fun filterQuickAmounts(
      currentAmount: Double,
      maxAmount: Double
  ): List<Int> =
      listOf(
              firstQuickAmount,
              secondQuickAmount,
              thirdQuickAmount,
              fourthQuickAmount
          )
          .filter { amount -> currentAmount + amount <= maxAmount }

  /**
   * For example, initialAmount 300 with minimum 100 and maximum 500 gives an enabled state with
   * neither flag set, and quick amounts 50, 100 and 200, since 300 + 500 exceeds 500.
   */
  suspend fun updateInitialState(
      initialAmount: Double,
      walletBalance: Double,
      maxAllowedAmount: Double,
      minAllowedAmount: Double,
      shouldPopulateAmount: Boolean,
      currency: Currency
  ): LorreRa =
      updateState {
        // This step enables proceeding only for a positive amount within the range.
        it.copy(
            isLoading = false,
            isEnabled = initialAmount > 0 && initialAmount >= minAllowedAmount &&
                initialAmount <= maxAllowedAmount,
            walletBalance = walletBalance,
            amountEntered = initialAmount,
            maxAllowedAmount = maxAllowedAmount,
            minAllowedAmount = minAllowedAmount,
            shouldPopulateAmount = shouldPopulateAmount,
            isAmountMoreThanMaxRequired = initialAmount > maxAllowedAmount,
            isAmountLessThanMinRequired = initialAmount < minAllowedAmount,
            currency = currency,
            quickAmounts =
            filterQuickAmounts(
                currentAmount = initialAmount,
                maxAmount = maxAllowedAmount
            )
        )
      }

  /**
   * Sets shouldPopulateAmount to true on every call and leaves quickAmounts unchanged, so they
   * stay as computed from the initial amount.
   */
  suspend fun updateEnteredAmount(amount: Double): LorreRa =
      updateState {
        // With minimum 100 and maximum 500, amount 600 sets the max flag and 50 sets the min flag;
        // either one disables the state.
        val isMoreThanMax = amount > it.maxAllowedAmount
        val isLessThanMin = amount < it.minAllowedAmount
        it.copy(
            isEnabled = amount > 0 && !isLessThanMin && !isMoreThanMax,
            amountEntered = amount,
            shouldPopulateAmount = true,
            isAmountMoreThanMaxRequired = isMoreThanMax,
            isAmountLessThanMinRequired = isLessThanMin
        )
      }
}
