/*
 * Binds a wallet balance state and a click listener onto one recycled wallet card made of twelve
 * views. `bind` fills the card background, balance and ledger text, then hands the same holder to
 * five private binders in a fixed order: withdraw, add money, minimum balance, info and
 * low-balance warning. Each binder sets both the content and the visibility or listener of its
 * views, so a recycled holder keeps nothing from its previous state. Both attributes must be set
 * before `bind` runs, or reading the `lateinit` fields throws.
 */
package app.epoxy.models

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import viewutils.setSharedBackgroundDrawable
import viewutils.setSharedTextColor
import app.ui.view.setVisibility
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_balance.QuariVanWarningView
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.ClickableHintView
import wallet.balance.WalletBalanceState
import wallet.balance.WalletBalanceWarning
import walletbalance.WalletUiEventListener as WalletClickListener

@EpoxyModelClass
abstract class WalletBalanceModel : EpoxyModelWithHolder<WalletBalanceModel.WalletBalanceHolder>() {

  /**
   * As an Epoxy attribute, this state takes part in the generated model's equality, so a changed
   * state makes Epoxy rebind the card.
   */
  @EpoxyAttribute
  lateinit var vm: WalletBalanceState

  /**
   * This listener is also an attribute, so a new listener instance counts as a model change.
   */
  @EpoxyAttribute
  lateinit var uiEventListener: WalletClickListener

  private fun bindAddMoneyLabelColors(holder: WalletBalanceHolder) {
    // Disabled recharge greys out the label and tints its background
    val (@ColorRes textColorResId, @ColorRes backgroundTintResId) =
      if (vm.walletRechargeVM.isEnabled) 2131099765 to null
      else 2131101294 to 2131099939

    // `also` returns its non-null receiver, so the `run` branch only runs when no tint is chosen,
    // which is the enabled case. It then clears any tint left by an earlier disabled bind.
    backgroundTintResId?.also {
      // The context comes from the withdraw amount view; any view in the same holder would give
      // the same context.
      with(holder) {
        tvAddMoneyLabel.backgroundTintList =
          ContextCompat.getColorStateList(withdrawAmountTextView.context, it)
      }
    } ?: run { holder.tvAddMoneyLabel.backgroundTintList = null }
    holder.apply {
      tvAddMoneyLabel.setTextColor(
        ContextCompat.getColor(withdrawAmountTextView.context, textColorResId)
      )
    }
  }

  private fun bindLowBalanceWarning(holder: WalletBalanceHolder) {
    // The `when` covers both warning kinds. `NoWarning` hides the view, and `VisibleWarning` hands
    // the whole warning state to the view's `render`.
    when (val lowWalletBalanceWarningVM = vm.lowWalletBalanceWarningVM) {
      is WalletBalanceWarning.VisibleWarning -> {
        holder.quariVanWarningView.render(lowWalletBalanceWarningVM)
      }
      is WalletBalanceWarning.NoWarning ->
        holder.quariVanWarningView.setVisibility(false)
    }
  }

  private fun bindBalanceInfo(holder: WalletBalanceHolder) {
    val maintainMinimumBalanceInfo = vm.maintainMinimumBalanceInfo
    // A null info hides the view and leaves its old text in place, because the text is not
    // visible.
    if (maintainMinimumBalanceInfo == null) {
      holder.balanceInfoTextView.setVisibility(false)
      return
    }
    holder.balanceInfoTextView.text = maintainMinimumBalanceInfo
    holder.balanceInfoTextView.setVisibility(true)
  }

  private fun bindMinimumBalance(holder: WalletBalanceHolder) {
    // The label and the amount share one flag, so they always show or hide together. Their text is
    // written even while hidden.
    holder.minimumBalanceAmountLabel.setVisibility(vm.showMinimumRequiredBalance)
    holder.minimumBalanceAmountLabel.text = vm.minimumRequiredBalanceText
    holder.minimumBalanceAmountTextView.setVisibility(vm.showMinimumRequiredBalance)
    holder.minimumBalanceAmountTextView.text = vm.minimumRequiredBalance
  }

  private fun bindAddMoneyButton(holder: WalletBalanceHolder) {
    val rechargeButtonText = vm.walletRechargeVM.rechargeButtonTxt
    holder.tvAddMoneyLabel.apply {
      text = rechargeButtonText
      isSelected = true
    }
    // The click always goes to `onRechargeClick`. `isEnabled` only changes the label colours set
    // below.
    holder.tvAddMoney.setOnClickListener { uiEventListener.onRechargeClick() }

    // The colours are applied after the text and the listener, and they depend only on
    // `walletRechargeVM.isEnabled`.
    bindAddMoneyLabelColors(holder)
  }

  private fun bindWithdrawButton(holder: WalletBalanceHolder) {
    val withdrawButtonVM = vm.withdrawButtonVM
    holder.withdrawAmountTextView.text = withdrawButtonVM.amount
    // The amount and the label take the same shared text colour, so the two halves of the button
    // always match.
    holder.withdrawAmountTextView.setSharedTextColor(withdrawButtonVM.textColor)
    holder.withdrawLabelTextView.setSharedTextColor(withdrawButtonVM.textColor)
    holder.withdrawLabelTextView.text = vm.withdrawButtonText
    holder.withdrawButton.setSharedBackgroundDrawable(withdrawButtonVM.background)
    // The null branch removes a listener that a recycled holder may still hold from an earlier
    // interactive bind.
    if (withdrawButtonVM.isInteractive) {
      holder.withdrawButton.setOnClickListener { uiEventListener.onWithdrawClick() }
    } else {
      holder.withdrawButton.setOnClickListener(null)
    }
  }

  override fun bind(holder: WalletBalanceHolder) {
    super.bind(holder)

    // These three views are written on every bind. The sub-binders below cover every other view in
    // the holder.
    holder.balanceContentLayout.setSharedBackgroundDrawable(vm.contentBackground)
    holder.balanceAmountTextView.text = vm.balance
    holder.ledgerBalanceTextView.text = vm.ledgerText

    bindWithdrawButton(holder)
    bindAddMoneyButton(holder)
    bindMinimumBalance(holder)
    bindBalanceInfo(holder)
    bindLowBalanceWarning(holder)
  }

  /**
   * Caches the twelve views once per inflated layout so `bind` never searches the view tree.
   */
  class WalletBalanceHolder : EpoxyHolder() {
    lateinit var balanceContentLayout: ConstraintLayout
    lateinit var balanceAmountTextView: TextView
    lateinit var minimumBalanceAmountTextView: TextView
    lateinit var minimumBalanceAmountLabel: TextView
    lateinit var withdrawButton: ConstraintLayout
    lateinit var withdrawLabelTextView: TextView
    lateinit var withdrawAmountTextView: TextView
    lateinit var balanceInfoTextView: TextView
    lateinit var quariVanWarningView: QuariVanWarningView
    lateinit var tvAddMoney: ClickableHintView
    lateinit var tvAddMoneyLabel: TextView
    lateinit var ledgerBalanceTextView: TextView

    /**
     * Each `!!` throws as soon as the inflated layout lacks one of these ids, instead of failing
     * later in `bind`.
     */
    override fun bindView(itemView: View) {
      balanceContentLayout = itemView.findViewById<ConstraintLayout>(R.id.wallet_balance_content_layout)!!
      balanceAmountTextView = itemView.findViewById<TextView>(R.id.tv_amount)!!
      minimumBalanceAmountTextView = itemView.findViewById<TextView>(R.id.wallet_minimum_balance_amount)!!
      minimumBalanceAmountLabel = itemView.findViewById<TextView>(R.id.minimum_balance_label)!!
      withdrawButton = itemView.findViewById<ConstraintLayout>(R.id.withdraw_button)!!
      withdrawLabelTextView = itemView.findViewById<TextView>(R.id.tv_withdraw_label)!!
      withdrawAmountTextView = itemView.findViewById<TextView>(R.id.tv_withdraw_amount)!!
      balanceInfoTextView = itemView.findViewById<TextView>(R.id.wallet_balance_info)!!
      quariVanWarningView = itemView.findViewById<QuariVanWarningView>(R.id.wallet_low_balance_warning_view)!!
      tvAddMoney = itemView.findViewById<ClickableHintView>(R.id.cv_add_money)!!
      tvAddMoneyLabel = itemView.findViewById<TextView>(R.id.tv_add_money_label)!!
      ledgerBalanceTextView = itemView.findViewById<TextView>(R.id.wallet_text_ledger)!!
    }
  }
}
