/*
 * Binds one wallet transaction row. bind writes the title, subtitle, time and HTML amount from
 * transactionVM, then bindTransactionInfo shows or hides the know-more block and its status line
 * depending on whether the transaction carries info. Taps on the row root and on the know-more
 * layout both go to uiEventListener with the transaction id. transactionVM and uiEventListener
 * must be assigned before Epoxy calls bind.
 */
package com.zenrevan.android.driverapp.epoxy_views

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.widget.hintableview.highlighter.HighlighterHintableView
import viewutils.getDrawableFromSharedIcon
import viewutils.setAsHtml
import app.ui.view.setDrawables
import app.ui.view.setVisibility
import wallet.transactions2.WalletTransactionsInput as TransactionUiEventListener
import wallet.transactions2.TransactionVM

/**
 * Epoxy view model for a transaction item.
 */
abstract class TransactionEpoxyViewModel : EpoxyModelWithHolder<TransactionEpoxyViewModel.Holder>() {

    lateinit var transactionVM: TransactionVM
    lateinit var uiEventListener: TransactionUiEventListener

    private fun handleTransactionClick(model: TransactionEpoxyViewModel, view: View) {
        model.uiEventListener.onTransactionClick(model.transactionVM.id)
    }

    /**
     * The id comes from the transaction argument, which bind passes in as the model's own
     * transactionVM.
     */
    private fun handleKnowMoreClick(model: TransactionEpoxyViewModel, transaction: TransactionVM, view: View) {
        model.uiEventListener.onKnowMoreClick(transaction.id)
    }

    private fun Holder.bindTransactionInfo(transaction: TransactionVM) {
        val info = transaction.transactionInfo
        // Without info both views are hidden, so a recycled row never shows the previous
        // transaction's know-more block.
        if (info == null) {
            knowMoreLayout.setVisibility(false)
            statusTextView.setVisibility(false)
        } else {
            // The listener captures this transaction, so a know-more tap reports the id bound in
            // this pass.
            knowMoreLayout.setOnClickListener {
                handleKnowMoreClick(this@TransactionEpoxyViewModel, transaction, it)
            }
            knowMoreLayout.setVisibility(true)

            // bind drawable; a completed penalty has the know-more text only
            val status = info.transactionInfoStatus
            statusTextView.setDrawables(left = status?.let { getDrawableFromSharedIcon(it.icon, statusTextView.context) })
            // When status is null the status view gets no drawable, is hidden and has its text set
            // to null, leaving only the suffix visible.
            statusTextView.setVisibility(status != null)
            statusTextView.text = status?.info

            // set know more suffix
            knowMoreSuffixTextView.text = info.knowMoreSuffix
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.titleTextView.text = transactionVM.title
        holder.subtitleTextView.text = transactionVM.subtitle
        holder.timestampTextView.text = transactionVM.transactionTime

        // set amount, then the optional transaction info
        holder.amountTextView.setAsHtml(transactionVM.amount)
        holder.bindTransactionInfo(transaction = transactionVM)

        // set click listener
        holder.transactionRootView.setOnClickListener {
            // Inside the lambda this is the model, so the row reports the transactionVM id of the
            // model bound in this pass.
            handleTransactionClick(this, it)
        }
    }

    /**
     * Holder for TransactionEpoxyViewModel.
     */
    class Holder : EpoxyHolder() {

        lateinit var titleTextView: TextView
        lateinit var amountTextView: TextView
        lateinit var timestampTextView: TextView
        lateinit var statusTextView: TextView
        lateinit var knowMoreLayout: ConstraintLayout
        lateinit var knowMoreSuffixTextView: TextView
        lateinit var subtitleTextView: TextView
        lateinit var transactionRootView: HighlighterHintableView

        override fun bindView(itemView: View) {
            // Each lookup is forced non-null with !!, so a layout missing any of these ids throws
            // when the holder is created rather than later in bind.
            titleTextView = itemView.findViewById<TextView>(R.id.item_wallet_v2_transaction_title_textview)!!
            amountTextView = itemView.findViewById<TextView>(R.id.item_wallet_v2_transaction_amount_textview)!!
            timestampTextView = itemView.findViewById<TextView>(R.id.item_wallet_v2_transaction_timestamp_textview)!!
            statusTextView = itemView.findViewById<TextView>(R.id.item_wallet_v2_transaction_status_textview)!!
            knowMoreLayout = itemView.findViewById<ConstraintLayout>(R.id.item_wallet_v2_transaction_know_more_layout)!!
            knowMoreSuffixTextView = itemView.findViewById<TextView>(R.id.item_wallet_v2_transaction_know_more_suffix_textview)!!
            subtitleTextView = itemView.findViewById<TextView>(R.id.item_wallet_v2_transaction_subtitle_textview)!!
            transactionRootView = itemView.findViewById<HighlighterHintableView>(R.id.item_wallet_v2_transaction_details_hintview)!!
        }
    }
}
