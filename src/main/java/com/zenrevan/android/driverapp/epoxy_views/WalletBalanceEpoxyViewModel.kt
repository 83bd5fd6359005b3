/*
 * Fills one wallet balance card from a WalletBalanceVM and sends recharge and withdraw taps to a
 * WalletUiEventListener. Epoxy calls Holder.bindView once per holder to look up the views. After
 * that, bind writes the balance, ledger text and background, then runs one helper per section:
 * withdraw, recharge, minimum balance, maintain-balance info and low-balance warning. Both
 * lateinit properties must be assigned before bind runs. The recharge helper finishes by calling
 * bindAddMoneyStyle.
 */
package com.zenrevan.android.driverapp.epoxy_views

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_balance.QuariVanWarningView
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.ClickableHintView
import viewutils.setSharedBackgroundDrawable
import viewutils.setSharedTextColor
import app.ui.view.setVisibility
import pc1.LowWalletBalanceWarningVM
import pc1.WalletBalanceVM
import pc1.WalletUiEventListener

abstract class WalletBalanceEpoxyViewModel : EpoxyModelWithHolder<WalletBalanceEpoxyViewModel.Holder>() {
    /**
     * Lateinit, so reading it before the model is set up throws
     * UninitializedPropertyAccessException; every bind helper reads it.
     */
    lateinit var vm: WalletBalanceVM
    lateinit var uiEventListener: WalletUiEventListener

    /**
     * Every helper writes each view it touches on every branch. A holder reused from an earlier
     * model therefore keeps no stale text, visibility or listener.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.balanceContentLayout.setSharedBackgroundDrawable(vm.contentBackground)
        holder.balanceAmountTextView.text = vm.balance
        holder.ledgerBalanceTextView.text = vm.ledgerText
        bindWithdrawButton(holder)
        bindRechargeButton(holder)
        bindMinimumBalance(holder)
        bindMaintainBalanceInfo(holder)
        bindLowBalanceWarning(holder)
    }

    fun bindAddMoneyStyle(holder: Holder) {
        // Disabled recharge: white text on a gray tint; enabled: blue text, no tint
        val (textColor, bgColor) = if (vm.walletRechargeVM.isEnabled) {
            Pair(R.color.blue_primary, null)
        } else Pair(R.color.white, R.color.gray)

        // With the recharge enabled, bgColor is null and the tint is cleared.
        holder.tvAddMoneyLabel.setBackgroundTintList(bgColor?.let { ContextCompat.getColorStateList(holder.withdrawAmountTextView.context, it) })
        holder.tvAddMoneyLabel.setTextColor(ContextCompat.getColor(holder.withdrawAmountTextView.context, textColor))
    }

    fun bindLowBalanceWarning(holder: Holder) {
        // The when covers both Shown and Hidden. Hidden only hides the view, and the Shown branch
        // hands the whole warning VM to render.
        when (val warningVM = vm.lowWalletBalanceWarningVM) {
            is LowWalletBalanceWarningVM.Shown -> holder.quariVanWarningView.render(warningVM)
            is LowWalletBalanceWarningVM.Hidden -> holder.quariVanWarningView.setVisibility(false)
        }
    }

    fun bindMaintainBalanceInfo(holder: Holder) {
        val maintainMinimumBalanceInfo = vm.maintainMinimumBalanceInfo
        // A null info string means the line is hidden rather than shown with empty text. Any
        // non-null string, even an empty one, makes it visible.
        if (maintainMinimumBalanceInfo == null) {
            holder.balanceInfoTextView.setVisibility(false)
        } else {
            holder.balanceInfoTextView.text = maintainMinimumBalanceInfo
            holder.balanceInfoTextView.setVisibility(true)
        }
    }

    fun bindMinimumBalance(holder: Holder) {
        // The label and the amount use the same flag, so they always appear or disappear together.
        // Their text is assigned even while they are hidden.
        holder.minimumBalanceAmountLabel.setVisibility(vm.showMinimumRequiredBalance)
        holder.minimumBalanceAmountLabel.text = vm.minimumRequiredBalanceText
        holder.minimumBalanceAmountTextView.setVisibility(vm.showMinimumRequiredBalance)
        holder.minimumBalanceAmountTextView.text = vm.minimumRequiredBalance
    }

    fun bindRechargeButton(holder: Holder) {
        val rechargeBtn = vm.walletRechargeVM
        holder.tvAddMoneyLabel.text = rechargeBtn.rechargeButtonTxt
        // This is set to true on every bind, whether or not recharge is enabled.
        holder.tvAddMoneyLabel.isSelected = true
        // The listener is attached whatever isEnabled says, so disabling recharge changes only the
        // colors set in bindAddMoneyStyle, not the tap handling.
        holder.tvAddMoney.setOnClickListener {
            uiEventListener.onRechargeClick()
        }
        bindAddMoneyStyle(holder)
    }

    fun bindWithdrawButton(holder: Holder) {
        val withdrawButtonVM = vm.withdrawButtonVM
        holder.withdrawAmountTextView.text = withdrawButtonVM.amount
        holder.withdrawAmountTextView.setSharedTextColor(withdrawButtonVM.textColor)
        holder.withdrawLabelTextView.setSharedTextColor(withdrawButtonVM.textColor)
        holder.withdrawLabelTextView.text = vm.withdrawButtonText
        holder.withdrawButton.setSharedBackgroundDrawable(withdrawButtonVM.background)
        // A non-interactive button gets a null listener. This removes any listener left from an
        // earlier bind of the same holder.
        if (withdrawButtonVM.isInteractive) {
            holder.withdrawButton.setOnClickListener {
                uiEventListener.onWithdrawClick()
            }
        } else {
            holder.withdrawButton.setOnClickListener(null)
        }
    }

    class Holder : EpoxyHolder() {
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
         * Each ID must exist in the inflated layout with the declared view type. A missing ID or a
         * wrong type fails here, before bind ever runs.
         */
        override fun bindView(itemView: View) {
            balanceContentLayout = itemView.findViewById(R.id.balance_content_layout)
            balanceAmountTextView = itemView.findViewById(R.id.tv_balance_amount)
            minimumBalanceAmountTextView = itemView.findViewById(R.id.tv_minimum_balance_amount)
            minimumBalanceAmountLabel = itemView.findViewById(R.id.label_minimum_balance)
            withdrawButton = itemView.findViewById(R.id.withdraw_layout)
            withdrawLabelTextView = itemView.findViewById(R.id.tv_withdraw_label)
            withdrawAmountTextView = itemView.findViewById(R.id.tv_withdraw_amount)
            balanceInfoTextView = itemView.findViewById(R.id.tv_maintain_balance_info)
            quariVanWarningView = itemView.findViewById(R.id.tv_low_balance_warning)
            tvAddMoney = itemView.findViewById(R.id.training_add_money_start_add_money_hintview)
            tvAddMoneyLabel = itemView.findViewById(R.id.tv_add_money_label)
            ledgerBalanceTextView = itemView.findViewById(R.id.label_balance)
        }
    }
}
