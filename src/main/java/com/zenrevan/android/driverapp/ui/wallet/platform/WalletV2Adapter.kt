package com.zenrevan.android.driverapp.ui.wallet.platform

import analytics5.ResourceProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.wallet.view.WalletTransactionVM
import com.zenrevan.android.driverapp.util.extensions.android.setVisible

/**
 * The wallet's list: the fixed header views first (the balance card, the TDS card), then one
 * item_wallet_v2_transaction row a transaction. Taps on a row and on its know-more give the
 * transaction's index, headers left out.
 */
class WalletV2Adapter(
    private val resourceProvider: ResourceProvider,
    private val listener: TransactionClickListener,
    private val headerViews: List<View>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface TransactionClickListener {
        fun onTransactionClick(position: Int)
        fun onTransactionKnowMoreClick(position: Int)
    }

    private var items: List<WalletTransactionVM> = emptyList()

    fun setItems(items: List<WalletTransactionVM>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = headerViews.size + items.size

    /**
     * A header's type is its index; rows share the type after the headers.
     */
    override fun getItemViewType(position: Int): Int = minOf(position, headerViews.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType < headerViews.size) {
            // A header view is added once: its holder wraps it in its own frame.
            object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                headerViews[viewType].let { header -> (header.parent as? ViewGroup)?.removeView(header); addView(header) }
            }) {}
        } else {
            TransactionHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallet_v2_transaction, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TransactionHolder) holder.bind(items[position - headerViews.size], position - headerViews.size)
    }

    private inner class TransactionHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById<TextView>(R.id.item_wallet_v2_transaction_title_textview)!!
        private val subtitle: TextView = view.findViewById<TextView>(R.id.item_wallet_v2_transaction_subtitle_textview)!!
        private val amount: TextView = view.findViewById<TextView>(R.id.item_wallet_v2_transaction_amount_textview)!!
        private val time: TextView = view.findViewById<TextView>(R.id.item_wallet_v2_transaction_timestamp_textview)!!
        private val status: TextView = view.findViewById<TextView>(R.id.item_wallet_v2_transaction_status_textview)!!
        private val knowMore: View = view.findViewById<View>(R.id.item_wallet_v2_transaction_know_more_layout)!!
        private val knowMoreSuffix: TextView = view.findViewById<TextView>(R.id.item_wallet_v2_transaction_know_more_suffix_textview)!!

        fun bind(transaction: WalletTransactionVM, index: Int) {
            title.text = transaction.title
            subtitle.text = transaction.subtitle
            amount.text = transaction.amount
            time.text = transaction.time
            status.text = transaction.status
            status.setVisible(transaction.status != null)
            knowMore.setVisible(transaction.knowMore != null)
            knowMoreSuffix.text = transaction.knowMore
            itemView.setOnClickListener { listener.onTransactionClick(index) }
            knowMore.setOnClickListener { listener.onTransactionKnowMoreClick(index) }
        }
    }
}
