/*
 * Applies a bitmap transformation to an animated GIF drawable: the first frame is transformed at
 * once, and the transformation and its result are stored on the drawable through
 * setFrameTransformation. Equality, hashing and the disk cache key all delegate to the wrapped
 * transformation, so wrappers of equal transformations count as equal.
 */
package gif.decoder;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

import t5.k_2;

public class GifDrawableTransformation implements k_2<GifDrawable> {
    private final k_2<Bitmap> transformation;

    public GifDrawableTransformation(k_2<Bitmap> transformation) {
        this.transformation = N5.k_2.checkNotNull(transformation);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof GifDrawableTransformation) {
            return this.transformation.equals(((GifDrawableTransformation) obj).transformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.transformation.hashCode();
    }

    @Override // t5.k_2
    public v5.c_2<GifDrawable> transform(Context context, v5.c_2<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable gifDrawable = resource.get();
        // Wrapping the first frame with Glide's shared bitmap pool means recycling it returns the
        // bitmap to that pool.
        w5.d_2 bitmapPool = Glide.get(context).getBitmapPool();
        v5.c_2<Bitmap> frameResource = new BitmapResource(gifDrawable.getFirstFrame(), bitmapPool);
        v5.c_2<Bitmap> transformed = this.transformation.transform(context, frameResource, outWidth, outHeight);
        // Recycle the original frame only when the transformation produced a different resource;
        // recycling the same one would free the bitmap about to be stored.
        if (!frameResource.equals(transformed)) {
            frameResource.recycle();
        }
        gifDrawable.setFrameTransformation(this.transformation, transformed.get());
        // The same GIF resource is returned, now carrying the transformed frame.
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        this.transformation.updateDiskCacheKey(messageDigest);
    }
}
