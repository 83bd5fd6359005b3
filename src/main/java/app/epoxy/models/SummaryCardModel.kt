/*
 * Renders a summary card: a title plus one InfoCardView for each item of the summary VM. Each bind
 * clears the holder's item container and builds fresh child views from uiModel.items, so the shown
 * items match the current list.
 */
package app.epoxy.models

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import app.earnings.dailyview.SummaryVM as DortaVexSummaryVM
import app.ui4.InfoCardView

@EpoxyModelClass
abstract class SummaryCardModel : EpoxyModelWithHolder<SummaryCardModel.SummaryCardHolder>() {
    @field:EpoxyAttribute
    lateinit var uiModel: DortaVexSummaryVM

    private fun createSummaryItemView(
        context: Context,
        itemVM: DortaVexSummaryVM.ItemVM,
    ): InfoCardView {
        // Width 0 with weight 1 shares the container's length equally along its orientation; in a
        // horizontal row, three items each get a third.
        val param = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        return InfoCardView(context).apply {
            layoutParams = param
            render(itemVM.title, itemVM.subtitle)
        }
    }

    override fun bind(holder: SummaryCardHolder) {
        super.bind(holder)
        holder.title.text = uiModel.title
        // Clearing first matters because holders are reused; without it, a rebound card would keep
        // the previous items, so 3 old plus 2 new would show 5.
        holder.summaryItems.removeAllViews()
        uiModel.items.forEach { itemVM ->
            val view = createSummaryItemView(holder.summaryItems.context, itemVM)
            holder.summaryItems.addView(view)
        }
    }

    class SummaryCardHolder : EpoxyHolder() {
        lateinit var summaryItems: LinearLayout
        lateinit var title: RegularTextView

        override fun bindView(itemView: View) {
            summaryItems = itemView.findViewById<LinearLayout>(R.id.summary_items_container)!!
            title = itemView.findViewById<RegularTextView>(R.id.tv_title)!!
        }
    }
}
