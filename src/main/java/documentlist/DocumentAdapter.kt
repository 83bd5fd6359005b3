/*
 * Shows a document list in a RecyclerView with two row layouts. Rows whose viewType equals
 * DocumentViewType.Status.ordinal get a status row with coloured text and an icon; all others get
 * a two-line text row. getItemViewType reads each item's own viewType, getViewHolder picks the
 * holder from it, and each holder's bind casts the item to the matching subtype. A tap on either
 * row emits the tapped item's id to rootItemClickChannel. List updates compare items by equality.
 */
package documentlist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.LinearRowBinding
import app.binding.LinearTextRowBinding
import app.userdocument.list.DocumentListItem
import com.bumptech.glide.Glide
import document.model.DocumentStatus
import `in`.porter.kmputils.instrumentation.base.BaseRecyclerAdapter
import `in`.porter.kmputils.instrumentation.base.BaseDiffCallback
import viewtypes.DocumentViewType

class DocumentAdapter(val context: Context) : BaseRecyclerAdapter<DocumentListItem, String>(
    context = context,
    diffCallback = DiffCallback()
) {
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    /**
     * Any value other than the Status ordinal falls to the text row, so a new view type would be
     * bound by DocumentViewHolder and fail its cast unless it is an UpdateItemVM.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<DocumentListItem> {
        return if (viewType == DocumentViewType.Status.ordinal) {
            StatusViewHolder(LinearRowBinding.inflate(inflater, parent, false))
        } else {
            DocumentViewHolder(LinearTextRowBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Only UPLOADED and VERIFIED may reach a status row. Any other status throws during bind, as
     * does getStatusColor.
     */
    private fun getStatusIconRes(documentImageStatus: DocumentStatus): Int {
        return when (documentImageStatus) {
            DocumentStatus.UPLOADED -> app.R.drawable.ic_upload_status
            DocumentStatus.VERIFIED -> app.R.drawable.ic_verified_doc
            else -> throw IllegalArgumentException("Unexpected status = $documentImageStatus")
        }
    }

    private fun getStatusColor(documentImageStatus: DocumentStatus): Int {
        return when (documentImageStatus) {
            DocumentStatus.UPLOADED -> ContextCompat.getColor(context, app.R.color.grey_84868E)
            DocumentStatus.VERIFIED -> ContextCompat.getColor(context, app.R.color.olive_green)
            else -> throw IllegalArgumentException("Unexpected status = $documentImageStatus")
        }
    }

    inner class StatusViewHolder(
        private val binding: LinearRowBinding
    ) : BaseRecyclerAdapter.BaseViewHolder<DocumentListItem>(binding) {
        override fun bind(item: DocumentListItem) {
            // Items with the Status view type must be StatusItemVM, or this cast throws.
            val statusItem = item as DocumentListItem.StatusItemVM

            binding.apply {
                subtitleText.text = statusItem.title

                divider.visibility = if (statusItem.bottomDividerVisibility) View.VISIBLE else View.GONE

                titleText.text = statusItem.statusText
                titleText.setTextColor(getStatusColor(statusItem.documentImageStatus))

                Glide.with(context).load(getStatusIconRes(statusItem.documentImageStatus)).into(iconImage)

                contentLayout.setOnClickListener {
                    // The position is read at click time rather than bind time, so the emitted id
                    // matches the item's current place. NO_POSITION means the holder has no
                    // adapter position, and the tap is dropped.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) rootItemClickChannel.tryEmit(items[position].id)
                }
            }
        }
    }

    inner class DocumentViewHolder(private val binding: LinearTextRowBinding)
        : BaseRecyclerAdapter.BaseViewHolder<DocumentListItem>(binding) {
        override fun bind(item: DocumentListItem) {
            // Items with any non-Status view type must be UpdateItemVM, or this cast throws.
            val addDocument = item as DocumentListItem.UpdateItemVM

            binding.apply {
                firstText.text = addDocument.title

                divider.visibility = if (addDocument.bottomDividerVisibility) View.VISIBLE else View.GONE

                secondText.text = addDocument.additionalMsg

                contentLayout.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) rootItemClickChannel.tryEmit(items[position].id)
                }
            }
        }
    }

    /**
     * areItemsTheSame uses full equality, so an item whose fields change is treated as removed and
     * inserted. areContentsTheSame is therefore only asked about equal items and always returns
     * true for them.
     */
    class DiffCallback : BaseDiffCallback<DocumentListItem>() {
        override fun areItemsTheSame(oldItem: DocumentListItem, newItem: DocumentListItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: DocumentListItem, newItem: DocumentListItem): Boolean {
            return oldItem == newItem
        }
    }
}
