/*
 * Shows training steps in a `RecyclerView` using two layouts, chosen by step type. `setData`
 * passes each new list to the base class's `updateItems` along with the diff callback below. Each
 * holder casts its item to the matching step class and fills its views. A click looks up the
 * holder's current adapter position and reports the item at that position to the listener
 * registered through `setTrainingStepClickListener`.
 */
package app.training.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.CardItemBinding
import app.binding.SummaryRowBinding
import app.ui.view.setVisibility
import com.squareup.picasso.Picasso
import `in`.porter.kmputils.instrumentation.base.BaseDiffCallback
import `in`.porter.kmputils.instrumentation.base.BaseRecyclerAdapter
import `in`.porter.kmputils.instrumentation.base.BaseRecyclerAdapter.BaseViewHolder
import training.TrainingStep.StepType
import training.presenter.TrainingStepItem
import training.presenter.TrainingStepItem.AudioVisualStep
import training.presenter.TrainingStepItem.VideoStep

class TrainingStepsAdapter(private val context: Context) :
    BaseRecyclerAdapter<TrainingStepItem, Unit>(context, TrainingStepDiffCallback()) {
    companion object {}

    /**
     * Stays null until `setTrainingStepClickListener` is called; any click before then is ignored
     * by the safe call in `notifyItemClicked`.
     */
    private var itemClickListener: ((TrainingStepItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    // Video steps use the card layout, every other step the summary row.
    override fun getItemViewType(position: Int): Int = when (items[position].type) {
        // The values 0 and 1 must match the branches in `getViewHolder`; for example, a `VIDEO`
        // step at position 3 yields 0 and is given a `VideoStepViewHolder`.
        StepType.VIDEO -> 0
        else -> 1
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TrainingStepItem> {
        return when (viewType) {
            // Any view type other than 0 or 1 reaches the `else` branch and throws.
            0 -> VideoStepViewHolder(CardItemBinding.inflate(inflater, parent, false))
            1 -> TextStepViewHolder(SummaryRowBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException("Invalid view type")
        }
    }

    fun setData(trainingSteps: List<TrainingStepItem>) {
        updateItems(trainingSteps)
    }

    fun setTrainingStepClickListener(listener: (TrainingStepItem) -> Unit) {
        itemClickListener = listener
    }

    inner class VideoStepViewHolder(private val binding: CardItemBinding) :
        TrainingStepViewHolder(binding) {
        override fun bind(item: TrainingStepItem) {
            val image = binding.imageThree
            (item as? VideoStep)?.apply {
                binding.boldTextTwo.apply {
                    text = title
                    // `Color.parseColor` throws `IllegalArgumentException` when the hex string is
                    // not a colour format it recognises.
                    setTextColor(Color.parseColor(titleTextColor.hex))
                }
                binding.regularTextTwo.apply {
                    text = subtitle
                    setTextColor(Color.parseColor(subtitleTextColor.hex))
                }
                // The new icon and the play-new button share one visibility value, and the watched
                // icon and play-watched button share another.
                binding.newIcon.setVisibility(newIconVisibility)
                binding.playNewButton.setVisibility(newIconVisibility)
                binding.watchedIcon.setVisibility(watchedIconVisibility)
                binding.playWatchedButton.setVisibility(watchedIconVisibility)
                binding.regularTextOne.text = durationText
                // Picasso loads the thumbnail asynchronously and sets it on the image view when it
                // arrives.
                Picasso.with(context).load(thumbnailUrl).into(image)
            }
        }
    }

    inner class TextStepViewHolder(private val binding: SummaryRowBinding) :
        TrainingStepViewHolder(binding) {
        override fun bind(item: TrainingStepItem) {
            (item as? AudioVisualStep)?.apply {
                binding.apply {
                    valueText.apply {
                        text = title
                        setTextColor(Color.parseColor(titleTextColor.hex))
                    }
                    subtitleText.apply {
                        text = subtitle
                        setTextColor(Color.parseColor(subtitleTextColor.hex))
                    }
                    titleText.apply {
                        // The step's button text goes into `titleText`, while the step's title
                        // itself goes into `valueText`.
                        text = buttonText
                    }
                }
            }
        }
    }

    abstract inner class TrainingStepViewHolder(binding: ViewBinding) :
        BaseViewHolder<TrainingStepItem>(binding) {

        init {
            // The listener is registered once per holder, when it is created. The position is read
            // only at click time, so rebinding the holder to another item needs no new listener.
            itemView.setOnClickListener {
                onItemClick(this, it)
            }
        }

        private fun onItemClick(holder: TrainingStepViewHolder, view: View) {
            holder.notifyItemClicked()
        }

        private fun notifyItemClicked() {
            // NO_POSITION means the holder is being removed or its position is not yet known, so
            // the click is dropped.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            // `items` is the base class's current list, indexed by the position that was just
            // checked against `NO_POSITION`.
            itemClickListener?.invoke(items[position])
        }
    }

    class TrainingStepDiffCallback() : BaseDiffCallback<TrainingStepItem>() {
        /**
         * Both checks use equality, so an item whose fields changed counts as a different item
         * rather than the same item with new contents.
         */
        override fun areItemsTheSame(oldItem: TrainingStepItem, newItem: TrainingStepItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: TrainingStepItem, newItem: TrainingStepItem): Boolean =
            oldItem == newItem
    }
}
