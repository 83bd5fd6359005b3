/*
 * Produces Bitmap resources from a GIF decoder by wrapping whatever frame it yields next with the
 * bitmap pool.
 */
package gif.decoder;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import t5.i_2;

public final class GifFrameBitmapDecoder implements i_2<s5.a_2, Bitmap> {
    private final w5.d_2 bitmapPool;

    public GifFrameBitmapDecoder(w5.d_2 bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override // t5.i_2
    public v5.c_2<Bitmap> decode(s5.a_2 gifDecoder, int width, int height, t5.g_2 options) {
        // Width, height and options are ignored; each call consumes whatever getNextFrame returns.
        return BitmapResource.obtain(gifDecoder.getNextFrame(), this.bitmapPool);
    }

    @Override // t5.i_2
    public boolean handles(s5.a_2 gifDecoder, t5.g_2 options) {
        // Every GIF decoder is accepted.
        return true;
    }
}
