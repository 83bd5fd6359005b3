/*
 * Shows a title above a horizontal row of info cards, one per weekly summary item. Every bind
 * empties the row and builds fresh card views, so the row always matches the current item list.
 * Cards share the width equally, and the last card gets extra right padding only in right-to-left
 * layouts.
 */
package app.epoxy.models

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.view.dpToPx
import app.ui.view.isRtl
import app.ui4.InfoCardView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import weeklysummary2.WeekSummaryVM as WeekSummary
import weeklysummary2.WeekSummaryVM.ItemVM as SummaryItem

@EpoxyModelClass
abstract class WeekSummaryModel : EpoxyModelWithHolder<WeekSummaryModel.WeekSummaryHolder>() {

  @EpoxyAttribute
  lateinit var weekSummaryVM: WeekSummary

  override fun bind(holder: WeekSummaryHolder) {
    super.bind(holder)
    holder.title.text = weekSummaryVM.title

    // Clearing first stops cards from an earlier bind from piling up in the recycled row. An empty
    // item list leaves only the title.
    holder.summaryItems.removeAllViews()
    weekSummaryVM.items.forEachIndexed { index, summaryItem ->
      val summaryItemView = createSummaryItemView(holder.summaryItems.context, summaryItem)
      // In RTL the last item gets end padding
      if (index == weekSummaryVM.items.lastIndex) {
        // Padding here is left, top, right, bottom. With 16 dp converted by `dpToPx` and truncated
        // by `toInt()`, the last card gets that many pixels of right padding in RTL. In LTR its
        // padding is set to all zeros, and the other cards keep `InfoCardView`'s own padding.
        summaryItemView.setPadding(
          0,
          0,
          when {
            summaryItemView.resources.isRtl() -> summaryItemView.dpToPx(16f).toInt()
            else -> 0
          },
          0
        )
      }
      holder.summaryItems.addView(summaryItemView)
    }
  }

  private fun createSummaryItemView(context: Context, summaryItem: SummaryItem) = InfoCardView(context).also {
    // A width of 0 with weight 1 splits the row equally. Three cards each get a third of the
    // width.
    it.layoutParams = LinearLayout.LayoutParams(
      0,
      ViewGroup.LayoutParams.WRAP_CONTENT,
      1f
    )
    it.render(summaryItem.title, summaryItem.subtitle)
  }

  class WeekSummaryHolder : EpoxyHolder() {
    lateinit var summaryItems: LinearLayout
    lateinit var title: RegularTextView

    override fun bindView(itemView: View) {
      summaryItems = itemView.findViewById<LinearLayout>(R.id.weekSummary)!!
      title = itemView.findViewById<RegularTextView>(R.id.title)!!
    }
  }

  companion object {
    const val DEFAULT_ITEM_SPACING = 8
  }
}
