/*
 * Shows a list of TrainViewUIModel items as image-and-caption cards in a RecyclerView.
 * onCreateViewHolder inflates each card and sets its width to a fraction of the screen width.
 * onBindViewHolder fills in the caption, loads the image through Picasso and then reports the
 * position and item to the onVisible callback.
 */
package app.referearn

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardImageTextBinding
import com.squareup.picasso.Picasso
import referral.model.TrainViewUIModel

class ReferAndEarnAdapter(
    private val items: List<TrainViewUIModel>,
    private val onVisible: (position: Int, trainCard: TrainViewUIModel) -> Unit
) :
    RecyclerView.Adapter<ReferAndEarnAdapter.ReferAndEarnViewHolder>() {
    // Each card is the screen width divided by this ratio
    private val widthRatio = 1.3f

    inner class ReferAndEarnViewHolder(val binding: CardImageTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: ReferAndEarnViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            captionText.text = item.description
            Picasso.with(captionText.context).load(item.imageUrl).into(photoImage)
        }
        // This runs on every bind, so the same item can be reported more than once.
        onVisible.invoke(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferAndEarnViewHolder {
        val binding =
            CardImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.layoutParams = RecyclerView.LayoutParams(
            (parent.context.resources.displayMetrics.widthPixels / widthRatio).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ReferAndEarnViewHolder(binding)
    }
}
