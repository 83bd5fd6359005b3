/*
 * Shows a fixed list of image filters, each as a thumbnail with a title, and keeps track of which
 * one is selected. Each bind sets the item's selected state, attaches a click handler and starts a
 * background coroutine that decodes the filter's preview file. When that coroutine finishes, the
 * bitmap is posted to the image view. mSelectedPos is the shared state: the constructor and the
 * click handler write it, and each bind reads it. When a holder is recycled, the bitmap it shows
 * is freed.
 */
package de.dalrerex.sdk.ui

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import de.dalrerex.sdk.DalrerexSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FilterThumbnailAdapter(listener: OnFilterItemClickListener, currentFilter: Int) :
    RecyclerView.Adapter<FilterThumbnailAdapter.ViewHolder>() {
    /**
     * The order here sets the adapter positions, from 0 to 6. Titles are read from
     * DalrerexSDK.context when the adapter is built, so that context must already be set.
     */
    private val mDataSet: Array<FilterThumbnailModel> = arrayOf(
        FilterThumbnailModel(
            ImageManager.EnFilter.ORIGINAL.ordinal,
            DalrerexSDK.context.getString(R.string.filter_original)
        ),
        FilterThumbnailModel(
            ImageManager.EnFilter.ILLUSTRATION.ordinal,
            DalrerexSDK.context.getString(R.string.filter_illustration)
        ),
        FilterThumbnailModel(
            ImageManager.EnFilter.AUTO.ordinal,
            DalrerexSDK.context.getString(R.string.filter_auto)
        ),
        FilterThumbnailModel(
            ImageManager.EnFilter.AUTO2.ordinal,
            DalrerexSDK.context.getString(R.string.filter_auto2)
        ),
        FilterThumbnailModel(
            ImageManager.EnFilter.TEXT.ordinal,
            DalrerexSDK.context.getString(R.string.filter_text)
        ),
        FilterThumbnailModel(
            ImageManager.EnFilter.GRAY.ordinal,
            DalrerexSDK.context.getString(R.string.filter_gray)
        ),
        FilterThumbnailModel(
            ImageManager.EnFilter.SW.ordinal,
            DalrerexSDK.context.getString(R.string.filter_sw)
        )
    )

    /**
     * Nullable and var, but only the constructor sets it; the click handler calls it through a
     * safe call.
     */
    private var mFilterItemClickListener: OnFilterItemClickListener? = listener

    /**
     * -1 means no item is selected.
     */
    private var mSelectedPos = -1
    init {
        var filterThumbnailModel: FilterThumbnailModel? = null
        for (filter in mDataSet) {
            if(filter.filter == currentFilter) {
                filterThumbnailModel = filter
                break
            }
        }
        // If no entry matches, filterThumbnailModel stays null and indexOf(null) gives -1, so
        // nothing is selected. For example, currentFilter = EnFilter.AUTO.ordinal matches the
        // third entry and selects position 2.
        mSelectedPos = mDataSet.indexOf(filterThumbnailModel)
    }

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    inner class ViewHolder(viewOriginal: View) : RecyclerView.ViewHolder(viewOriginal) {
        val imageView: ImageView
        val textView: TextView
        val progressIndicator: CircularProgressIndicator

        init {
            // The !! throws if the filter_thumbnail layout lacks one of these ids.
            imageView = viewOriginal.findViewById<ImageView>(R.id.imageView)!!
            textView = viewOriginal.findViewById<TextView>(R.id.textView)!!
            progressIndicator = viewOriginal.findViewById<CircularProgressIndicator>(R.id.progressIndicator)!!

            // If no primary colour is configured, the indicator and the image background keep the
            // layout's defaults.
            val primaryColor: DalrerexColor? = ActivityDalrerex.documentScannerConfiguration.colorConfig.colorPrimary

            if (primaryColor != null) {
                progressIndicator.setIndicatorColor(Extensions.INSTANCE.getDalrerexColor(viewOriginal.context,primaryColor))

                // primary color when selected, gray otherwise
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_selected),
                    intArrayOf(-android.R.attr.state_selected)
                )
                val statesColors = intArrayOf(
                    Extensions.INSTANCE.getDalrerexColor(viewOriginal.context,primaryColor),
                    ContextCompat.getColor(viewOriginal.context, android.R.color.darker_gray),
                )
                // A ViewGroup passes setSelected on to its children, so setting
                // itemView.isSelected switches this tint between the primary colour and gray.
                imageView.setBackgroundTintList(ColorStateList(states, statesColors))
            }
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.filter_thumbnail, viewGroup, false)
        return ViewHolder(view)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Get element from your dataset at this position and replace the
        // contents of the view with that element

        try {
            // The selection is set again on every bind, so a recycled holder does not keep the
            // highlight from its old position.
            viewHolder.itemView.isSelected = (position == mSelectedPos)

            viewHolder.itemView.setOnClickListener { v ->
                try {
                    // Tapping the item that is already selected does nothing, and the listener is
                    // not called.
                    if(v.isSelected) return@setOnClickListener
                    // The listener is called before the highlight moves. It uses adapterPosition
                    // at click time, not the position captured when the item was bound.
                    this.mFilterItemClickListener?.onFilterItemClick(mDataSet[viewHolder.adapterPosition])
                    // This cast requires the item view to be a direct child of the RecyclerView.
                    val parent: RecyclerView = viewHolder.itemView.parent as RecyclerView

                    // getting the holder for the previous selected item
                    val viewHolderPrevious = parent.findViewHolderForAdapterPosition(
                        mSelectedPos
                    )

                    // The previous holder is null when its item is off screen. Its highlight is
                    // then cleared at its next bind, because mSelectedPos has changed by then.
                    viewHolderPrevious?.itemView?.isSelected= false

                    // caching the new position of the selected item
                    mSelectedPos = viewHolder.adapterPosition

                    v.isSelected = true
                } catch (ex: Exception) {
                    Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FilterThumbnailAdapter onBindViewHolder() click listener Exception: " + ex.message)
                }
            }

            viewHolder.progressIndicator.show()
            viewHolder.textView.text = mDataSet[position].title
            // Each bind creates its own MainScope and never cancels it. The work runs on
            // Dispatchers.Default, so the file is read and decoded off the main thread.
            val scope = MainScope()
            // The coroutine writes this and the completion handler reads it. It stays null if
            // decoding fails or throws, so the handler then sets a null bitmap and the image view
            // is empty.
            var bmp: Bitmap? = null
            val job = scope.launch(Dispatchers.Default) {
                try {
                    val newpath = ImageManager.getFilterPreviewImage(mDataSet[position].filter)
                    // BitmapFactory.decodeFile returns null for a missing or unreadable file
                    // rather than throwing.
                    val photoBitmap = BitmapFactory.decodeFile(newpath)
                    bmp = photoBitmap
                } catch (ex: Exception) {
                    Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FilterThumbnailAdapter onBindViewHolder() getFilterPreviewImage Exception: " + ex.message)
                }
            }
            // The completion handler can run on a background thread, so the view changes are
            // posted to the UI thread.
            job.invokeOnCompletion {
                try {
                    viewHolder.imageView.post {
                        // A holder rebound to another position meanwhile keeps its newer preview.
                        if (viewHolder.adapterPosition != position) return@post
                        // The indicator shown at bind is hidden only here, after a position check
                        // that passes.
                        viewHolder.progressIndicator.hide()
                        viewHolder.imageView.setImageBitmap(bmp)
                        viewHolder.imageView.visibility = View.VISIBLE
                        val animation = AnimationUtils.loadAnimation(
                            viewHolder.imageView.context,
                            android.R.anim.fade_in
                        )
                        viewHolder.imageView.startAnimation(animation)
                    }
                } catch (ex: Exception) {
                    Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FilterThumbnailAdapter onBindViewHolder() setImageBitmap() Exception: " + ex.message)
                }
            }
        } catch (ex: Exception) {
            Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FilterThumbnailAdapter onBindViewHolder() Exception: " + ex.message)
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return mDataSet.size
    }

    /**
     * Uses the same lookup as the constructor: it returns the adapter position for a filter value,
     * or -1 if that filter is not in the list.
     */
    internal fun getItemPosition(currentFilter: Int): Int {
        var filterThumbnailModel: FilterThumbnailModel? = null
        for (filter in mDataSet) {
            if(filter.filter == currentFilter) {
                filterThumbnailModel = filter
                break
            }
        }
        return mDataSet.indexOf(filterThumbnailModel)
    }

    /**
     * Each bind decodes a new bitmap, so the bitmap on screen is recycled here before the holder
     * is reused.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        try {
            // Only a BitmapDrawable's bitmap is recycled. The isRecycled check keeps a bitmap from
            // being recycled twice.
            if ((holder.imageView.getDrawable() != null) && holder.imageView.getDrawable() is BitmapDrawable) {
                if (!((holder.imageView.getDrawable() as BitmapDrawable).bitmap.isRecycled)) {
                    (holder.imageView.getDrawable() as BitmapDrawable).bitmap.recycle()
                }
            }
            // Clearing the image stops the view from drawing a bitmap that has already been
            // recycled.
            holder.imageView.setImageBitmap(null)
        } catch (ex: Exception) {
            Logger.INSTANCE.`error$Dalrerex_SDK_UI_release`("FilterThumbnailAdapter onBindViewHolder() onViewRecycled() Exception: " + ex.message)
        }
    }
}
