package images

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/**
 * Crops a video's thumbnail to the 16:9 frame of the onboarding rows' video content, around its
 * centre.
 */
class ThumbnailTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val height = minOf(source.height, source.width * 9 / 16).coerceAtLeast(1)
        val width = minOf(source.width, height * 16 / 9).coerceAtLeast(1)
        if (width == source.width && height == source.height) return source
        val cropped = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
        // Picasso requires the source to be recycled once a new bitmap stands for it.
        source.recycle()
        return cropped
    }

    override fun key(): String = "thumbnail16x9"
}
