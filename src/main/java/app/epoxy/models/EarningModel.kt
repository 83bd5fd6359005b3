/*
 * Renders one earning row in an Epoxy list. The model carries an EarningVM and a click listener as
 * attributes. Epoxy creates an EarningHolder, whose bindView looks up the six views once. Each
 * time the row is shown, bind copies the VM's fields into those views.
 */
package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenrevan.android.driverapp.R
import app.earnings.dailyview.EarningVM
import app.ui.view.setTextOrHide as setTextWithVisibility
import viewutils.setAsHtml

@EpoxyModelClass
abstract class EarningModel : EpoxyModelWithHolder<EarningModel.EarningHolder>() {
    @field:EpoxyAttribute
    lateinit var earningVM: EarningVM

    @field:EpoxyAttribute
    lateinit var onClick: View.OnClickListener

    /**
     * Runs on every bind of a possibly recycled view, so each text and the click listener are set
     * again, replacing whatever an earlier row left.
     */
    override fun bind(holder: EarningHolder) {
        super.bind(holder)
        holder.itemView.setOnClickListener(onClick)
        holder.tvEarningTitle.text = earningVM.title
        holder.tvEarningInfo.text = earningVM.info
        holder.tvEarningSubtitle.text = earningVM.subtitle
        holder.tvEarningAmount.setAsHtml(earningVM.amount)
        // Description and order status go through setTextOrHide, imported here as
        // setTextWithVisibility, instead of a plain text assignment.
        holder.tvEarningDescription.setTextWithVisibility(earningVM.description)
        holder.tvCancelled.setTextWithVisibility(earningVM.orderStatus)
    }

    class EarningHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var tvEarningTitle: TextView
        lateinit var tvEarningInfo: TextView
        lateinit var tvEarningSubtitle: TextView
        lateinit var tvEarningAmount: TextView
        lateinit var tvEarningDescription: TextView
        lateinit var tvCancelled: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            // The !! makes a missing id fail here, when the holder is created, rather than later
            // in bind.
            tvEarningTitle = itemView.findViewById<TextView>(R.id.tv_earning_title)!!
            tvEarningInfo = itemView.findViewById<TextView>(R.id.tv_earning_info)!!
            tvEarningSubtitle = itemView.findViewById<TextView>(R.id.tv_earning_subtitle)!!
            tvEarningAmount = itemView.findViewById<TextView>(R.id.tv_earning_amount)!!
            tvEarningDescription = itemView.findViewById<TextView>(R.id.tv_earning_description)!!
            tvCancelled = itemView.findViewById<TextView>(R.id.tv_cancelled)!!
        }
    }
}
