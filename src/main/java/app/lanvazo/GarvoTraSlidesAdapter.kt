package app.lanvazo

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GarvoTraSlidesAdapter : RecyclerView.Adapter<GarvoTraSlidesAdapter.SlideViewHolder>() {
  private var views: List<View> = listOf()

  // Offset added to each position's view type; it moves past the old types whenever the list is
  // replaced so holders of a previous list are never matched to the new slides.
  private var typeOffset = 0

  class SlideViewHolder(view: View) : RecyclerView.ViewHolder(view)

  override fun getItemCount(): Int = views.size

  /**
   * Returning the position makes RecyclerView create one holder per slide, so it never reuses one
   * slide's view for another.
   */
  override fun getItemViewType(position: Int): Int = typeOffset + position

  /**
   * There is nothing to bind, since each holder already wraps its finished slide view.
   */
  override fun onBindViewHolder(
    holder: SlideViewHolder,
    position: Int,
  ) {
  }

  fun setViews(views: List<View>) {
    typeOffset += this.views.size
    this.views = views
    notifyDataSetChanged()
  }

  // Each position has its own view type, so the type minus the offset is the slide's index.
  override fun onCreateViewHolder(
    parent: ViewGroup,
    position: Int,
  ): SlideViewHolder = SlideViewHolder(views[position - typeOffset])
}
