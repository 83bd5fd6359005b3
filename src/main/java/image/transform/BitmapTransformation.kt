package image.transform

import android.graphics.Bitmap
import image.size.ImageSize

interface BitmapTransformation {
    val cacheKey: String

    /**
     * Transforms the given [input] into a result bitmap.
     */
    suspend fun transform(input: Bitmap, size: ImageSize): Bitmap
}
