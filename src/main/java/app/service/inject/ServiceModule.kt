/*
 * Scales a bitmap to a given width or height while keeping its aspect ratio; unless both bounds
 * are given, the bitmap is returned unchanged.
 */
package app.service.inject

import android.graphics.Bitmap

class ServiceModule : BitmapResizer {
    override fun invoke(bitmap: Bitmap, minWidthAllowed: Int?, minHeightAllowed: Int?): Bitmap {
        if (minWidthAllowed != null && minHeightAllowed != null) {
            val aspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()

            val resizedWidth: Int
            val resizedHeight: Int

            // Landscape fixes the width and portrait or square fixes the height: 400x200 with
            // bounds 100,100 gives ratio 2.0 and 100x50, while 200x400 gives 50x100.
            if (aspectRatio > 1.0f) {
                resizedWidth = minWidthAllowed
                resizedHeight = (minWidthAllowed / aspectRatio).toInt()
            } else {
                resizedHeight = minHeightAllowed
                resizedWidth = (resizedHeight * aspectRatio).toInt()
            }

            return Bitmap.createScaledBitmap(bitmap, resizedWidth, resizedHeight, true)
        }
        return bitmap
    }

}
