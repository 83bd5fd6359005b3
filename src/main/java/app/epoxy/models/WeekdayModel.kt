/*
 * Binds one weekday cell, a day label and a date label, from its state and forwards taps on the
 * whole cell to the given listener. Day and date each take text and a colour from ids passed
 * through `resolve()`. The date may also carry a drawable on its right side.
 */
package app.epoxy.models

import android.view.View
import app.icons.resolve
import app.ui.view.getSVGAwareDrawable
import app.ui.view.setDrawables
import app.weekdays.WeekdayVM
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.widget.RegularTextView

@EpoxyModelClass
abstract class WeekdayModel : EpoxyModelWithHolder<WeekdayModel.WeekdayHolder>() {

  @EpoxyAttribute
  lateinit var weekdayVM: WeekdayVM

  @EpoxyAttribute
  lateinit var clickListener: View.OnClickListener

  override fun bind(holder: WeekdayHolder) {
    super.bind(holder)

    // The listener goes on the root view kept by the holder, so a tap anywhere in the cell reaches
    // it.
    holder.itemView.setOnClickListener(clickListener)

    with(holder.tvDay) {
      text = weekdayVM.dayVM.text
      setTextColor(resources.getColor(weekdayVM.dayVM.textColorId.resolve()))
    }

    with(holder.tvDate) {
      text = weekdayVM.dateVM.text

      // Without a `backgroundDrawableId` this is null, and null is what is passed as the right
      // drawable.
      val dateDrawable = weekdayVM.dateVM.backgroundDrawableId?.let {
        getSVGAwareDrawable(context, it.resolve())
      }

      setDrawables(right = dateDrawable)
      setTextColor(resources.getColor(weekdayVM.dateVM.textColorId.resolve()))
    }
  }

  class WeekdayHolder : EpoxyHolder() {
    lateinit var itemView: View
    lateinit var tvDay: RegularTextView
    lateinit var tvDate: RegularTextView

    override fun bindView(itemView: View) {
      // The root is kept so that `bind` can attach the click listener to the whole cell.
      this.itemView = itemView
      tvDay = itemView.findViewById<RegularTextView>(R.id.wd_week_day)!!
      tvDate = itemView.findViewById<RegularTextView>(R.id.wd_week_date)!!
    }
  }
}
