/*
 * Row view in the file picker that shows an icon and a label for one picker item. render updates
 * the view from an item, and the click listener applies to the whole row.
 */
package app.ui.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.binding.ImageTextRowBinding
import com.zenrevan.android.driverapp.R
import filepicker2.FilePickerVM

internal class MediaSourceView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Inflating with attach set to true adds the row layout as a child of this view.
     */
    private val binding: ImageTextRowBinding = ImageTextRowBinding.inflate(LayoutInflater.from(context), this, true)

    fun render(viewModel: FilePickerVM.Item) {
        with(binding) {
            // This when is an expression, so a new item type fails to compile until it gets an
            // icon here.
            val icon = when (viewModel.type) {
                FilePickerVM.ItemType.Camera -> R.drawable.ic_camera
                FilePickerVM.ItemType.ImageSelector -> R.drawable.ic_pick_image
            }
            iconImage.setImageResource(icon)
            titleText.setText(viewModel.text)
        }
    }

    /**
     * The listener is set on the whole row, so a tap on either the icon or the text triggers it.
     */
    fun setClickListener(listener: View.OnClickListener) = setOnClickListener(listener)
}
