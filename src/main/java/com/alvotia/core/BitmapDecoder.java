/*
 * Decodes image bytes into a Bitmap. When a target size is given, a bounds-only pass reads the
 * image's dimensions first, and the real decode then applies a power-of-two sample size.
 */
package com.alvotia.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public final class BitmapDecoder {

  private static final String TAG = LogTags.tagFor(BitmapDecoder.class);

  private BitmapDecoder() {
  }

  public static Bitmap decodeSampled(byte[] imageBytes, ImageView view, int reqWidth, int reqHeight) {
    final BitmapFactory.Options options = new BitmapFactory.Options();

    // If neither dimension is positive, sampling is skipped and the image decodes at full size.
    if (reqWidth > 0 || reqHeight > 0) {
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);

      if (view != null) {
        reqWidth = Math.min(view.getMeasuredWidth(), reqWidth);
        reqHeight = Math.min(view.getMeasuredHeight(), reqHeight);
      }

      options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
    }

    // This flag must be cleared before the second decode, or that call would again read only the
    // bounds and return no pixels.
    options.inJustDecodeBounds = false;
    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);

    return bitmap;
  }

  private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;

    if (height > reqHeight || width > reqWidth) {

      final int halfHeight = height / 2;
      final int halfWidth = width / 2;

      // The sample size doubles while both halved dimensions still reach the target. For 4000x3000
      // into 1000x750 it goes 1, 2, 4 and stops, because 1500/4 = 375 falls below 750.
      while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
        inSampleSize *= 2;

        // the doubling overflowed
        if (inSampleSize == 0) {
          // This is reached when targets of 0, as from an unmeasured view, keep the loop true
          // until the int wraps to 0; the image then decodes at full size.
          return 1;
        }
      }

    }

    return inSampleSize;
  }
}
