package image.transform

import android.graphics.Bitmap
import coil.size.Size as ImageSize

interface BitmapTransformation {
    val cacheKey: String

    /**
     * Transforms the given [input] into a result bitmap.
     */
    suspend fun transform(input: Bitmap, size: ImageSize): Bitmap
}
