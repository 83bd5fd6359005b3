/*
 * Shows a card's optional image in an AppCompatImageView. It hides the view when there is no
 * image, sets a bundled icon drawable for local images, and for remote images sizes the view from
 * its container's laid-out width before loading the URL. The ImageLoader passed to each invoke is
 * stored in a field that the remote path reads.
 */
package dravifen

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import app.bootstrap2.ImageLoader
import extensions.visibility
import app.ui.view.getSVGAwareDrawable
import com.zenrevan.android.driverapp.R.drawable
import ordercard.DraviFenVM.CardIcon
import ordercard.DraviFenVM.CardImage

class DraviFenImageBinder(
    private val context: Context
) {
    private fun iconDrawable(localIcon: CardIcon): Drawable? = when (localIcon) {
        CardIcon.Refer -> {
            context.getSVGAwareDrawable(drawable.vic_harmony_order_context_card_refer_icon)
        }
        CardIcon.ScheduleOrder -> {
            context.getSVGAwareDrawable(drawable.vic_harmony_cta_arrow_right)
        }
    }

    private fun bindRemoteImage(container: View, imageView: AppCompatImageView, remoteImage: CardImage.Remote) {
        // Waits for the container to be laid out, then uses its width. For
        // example, a width of 1000 px, a fraction of 0.5 and an aspect ratio of 2 give 500 x 250.
        // toInt() truncates.
        val loader = imageLoader
        // doOnLayout runs at once if the container is already laid out, and otherwise after its
        // next layout. The loader was copied to a local first, so the callback uses this call's
        // loader even if a later invoke replaces the field.
        container.doOnLayout { laidOut ->
            val imageWidth = laidOut.width * remoteImage.widthFraction
            val height = imageWidth / remoteImage.aspectRatio

            imageView.updateLayoutParams<ViewGroup.LayoutParams> {
                width = imageWidth.toInt()
                this.height = height.toInt()
            }
            loader.load(remoteImage.url, imageView)
        }
    }

    private lateinit var imageLoader: ImageLoader

    operator fun invoke(
        container: View,
        imageView: AppCompatImageView,
        image: CardImage?,
        imageLoader: ImageLoader
    ) {
        this.imageLoader = imageLoader
        imageView.visibility(isVisible = image != null)

        image ?: return

        when (image) {
            is CardImage.Local -> imageView.setImageDrawable(iconDrawable(image.icon))
            is CardImage.Remote -> bindRemoteImage(container, imageView, image)
        }
    }
}
