/*
 * Backs a spinner of server configuration entries whose first row is a header text supplied by
 * subclasses. Both views inflate the same item layout. getView draws the closed spinner with the
 * tick always hidden, while getDropDownView shows the tick for the selected entry. setData swaps
 * the list and refreshes the rows.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.serverconfig.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.widget.RegularTextView
import serverconfigmodel.ServerConfigItem
import app.ui.view.setVisibility

internal abstract class ServerConfigSpinnerAdapterV2 : BaseAdapter() {

  var items: List<ServerConfigItem> = listOf()
  abstract fun getSpinnerHeader(): String

  // Position 0 holds the spinner header, so item positions are shifted by one.
  override fun getCount(): Int = items.size + 1

  /**
   * Maps an adapter position to the list by subtracting one, so with three items the count is four
   * and position 2 reads items[1].
   */
  override fun getItem(pos: Int) = items[toItemPosition(pos)]

  private fun toItemPosition(pos: Int) = pos - 1

  override fun getItemId(pos: Int) = pos.toLong()

  override fun getDropDownView(pos: Int, convertView: View?, parent: ViewGroup): View {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.partial_server_config_item, parent, false)
    val text = view.findViewById(R.id.tv_server_name) as RegularTextView
    val imageView = view.findViewById<AppCompatImageView>(R.id.img_tick)
    // Position 0 is the header row, so it never shows a tick.
    if (pos == 0) {
      text.text = getSpinnerHeader()
      imageView.setVisibility(false)
    } else {
      text.text = items[toItemPosition(pos)].name
      imageView.setVisibility(items[toItemPosition(pos)].isSelected)
    }
    return view
  }

  override fun getView(pos: Int, convertView: View?, viewGroup: ViewGroup): View {
    val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.partial_server_config_item, viewGroup, false)
    val text = view.findViewById(R.id.tv_server_name) as RegularTextView
    val imageView = view.findViewById<AppCompatImageView>(R.id.img_tick)
    if (pos == 0) {
      text.text = getSpinnerHeader()
    } else {
      text.text = items[toItemPosition(pos)].name
    }
    imageView.setVisibility(false)
    return view
  }

  /**
   * Assigning items directly skips notifyDataSetChanged, while this method replaces the list and
   * then tells the spinner to redraw.
   */
  fun setData(list: List<ServerConfigItem>) {
    items = list
    notifyDataSetChanged()
  }
}
