package image

import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/** Scales a captured photo down so its longer side is at most MAX_SIDE pixels before display. */
class ImageTransform : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val longer = maxOf(source.width, source.height)
        if (longer <= MAX_SIDE) return source
        val scale = MAX_SIDE.toFloat() / longer
        val scaled = Bitmap.createScaledBitmap(
            source, (source.width * scale).toInt(), (source.height * scale).toInt(), true
        )
        source.recycle()
        return scaled
    }

    override fun key(): String = "image_transform_$MAX_SIDE"

    private companion object {
        const val MAX_SIDE = 1024
    }
}
