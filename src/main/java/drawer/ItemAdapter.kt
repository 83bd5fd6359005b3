/*
 * Shows drawer rows in a RecyclerView. The first position is a clickable image header, and every
 * later position is an icon row with a title, optional extra text and a new badge. Both holder
 * types emit the clicked item with its adapter position on rootItemClickChannel, inherited from
 * BaseRecyclerAdapter. Diffing compares whole items by equality.
 */
package drawer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.binding.IconRowBinding
import app.binding.ImageLayoutBinding
import viewext.enableStatusBarEdge
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import `in`.porter.kmputils.instrumentation.base.BaseDiffCallback
import `in`.porter.kmputils.instrumentation.base.BaseRecyclerAdapter

class ItemAdapter(
  val context: Context,
) : BaseRecyclerAdapter<DrawerItemVM, Pair<DrawerItemVM, Int>>(context, DiffCallback()) {

  // Every position gets its own view type, so only the first row is built as the button row.
  override fun getItemViewType(position: Int): Int {
    return position
  }

  override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DrawerItemVM> {
    return when (viewType) {
      0 -> {
        val binding = ImageLayoutBinding.inflate(inflater, parent, false)
        // Only the header view gets status bar edge handling.
        binding.root.enableStatusBarEdge()
        ButtonViewHolder(binding)
      }
      else -> {
        val binding = IconRowBinding.inflate(inflater, parent, false)
        DetailViewHolder(binding)
      }
    }
  }

  inner class ButtonViewHolder(private val binding: ImageLayoutBinding) : BaseViewHolder<DrawerItemVM>(binding) {
    override fun bind(item: DrawerItemVM) {
      // In the header only the icon takes clicks, whereas detail rows make the whole row
      // clickable.
      binding.icon.setOnClickListener { rootItemClickChannel.tryEmit(Pair(item, bindingAdapterPosition)) }
    }
  }

  inner class DetailViewHolder(private val binding: IconRowBinding) : BaseViewHolder<DrawerItemVM>(binding) {
    override fun bind(item: DrawerItemVM) {
      binding.amountView.text = item.title
      Glide.with(context).load(ContextCompat.getDrawable(context, item.image)).into(binding.iconView)
      binding.iconView.setImageResource(item.image)
      // A null extra hides the subtitle view with GONE, so its space collapses.
      if (item.extra != null) {
        binding.titleView.text = item.extra
        binding.titleView.visibility = View.VISIBLE
      } else {
        binding.titleView.visibility = View.GONE
      }
      if (item.isNew) {
        binding.statusView.visibility = View.VISIBLE
      } else {
        binding.statusView.visibility = View.GONE
      }
      binding.root.setOnClickListener { rootItemClickChannel.tryEmit(Pair(item, bindingAdapterPosition)) }
    }
  }

  class DiffCallback : BaseDiffCallback<DrawerItemVM>() {

    override fun areItemsTheSame(oldItem: DrawerItemVM, newItem: DrawerItemVM): Boolean {
      // Identity uses full equality, so any content change counts as a different item and the row
      // is replaced rather than rebound.
      return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DrawerItemVM, newItem: DrawerItemVM): Boolean {
      return oldItem == newItem
    }
  }
}
