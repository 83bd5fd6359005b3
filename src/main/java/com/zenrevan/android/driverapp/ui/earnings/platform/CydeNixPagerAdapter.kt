package com.zenrevan.android.driverapp.ui.earnings.platform

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.earnings.view.WeeklySummaryViewModel

/**
 * The pager of weeks: one page a week, newest first, and a loading page after the oldest while
 * older weeks remain.
 */
class CydeNixPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  sealed class PagerItem {
    object LoadingItem : PagerItem()

    data class WeekItem(val week: WeeklySummaryViewModel.WeekViewModel) : PagerItem()
  }

  private var items: List<PagerItem> = emptyList()

  fun update(weeks: List<WeeklySummaryViewModel.WeekViewModel>, hasMoreWeeks: Boolean) {
    items = weeks.map { PagerItem.WeekItem(it) } + if (hasMoreWeeks) listOf(PagerItem.LoadingItem) else emptyList()
    notifyDataSetChanged()
  }

  fun getItem(position: Int): PagerItem = items[position]

  override fun getItemCount(): Int = items.size

  override fun getItemViewType(position: Int): Int = if (items[position] is PagerItem.LoadingItem) 1 else 0

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = if (viewType == 1) {
      ProgressBar(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      }
    } else {
      LayoutInflater.from(parent.context).inflate(R.layout.item_earnings_week, parent, false)
    }
    return object : RecyclerView.ViewHolder(view) {}
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val week = (items[position] as? PagerItem.WeekItem)?.week ?: return
    holder.itemView.text(R.id.item_earnings_week_dates).text = week.dates
    holder.itemView.text(R.id.item_earnings_week_amount).text = week.totalEarning
    holder.itemView.text(R.id.item_earnings_week_trips).text = week.trips
  }

  private fun View.text(id: Int): TextView = findViewById<TextView>(id)!!
}
