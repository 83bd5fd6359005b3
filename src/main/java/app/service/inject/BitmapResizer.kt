/*
 * Contract for scaling a bitmap against optional width and height bounds.
 */
package app.service.inject

import android.graphics.Bitmap

interface BitmapResizer {
    operator fun invoke(bitmap: Bitmap, minWidthAllowed: Int?, minHeightAllowed: Int?): Bitmap
}
