/*
 * Connects the GIF decoder's allocation callbacks to a bitmap pool and an array pool that may be
 * null.
 */
package gif.decoder;

import android.graphics.Bitmap;

// Supplies decoder bitmaps and buffers from the pools; arrays are allocated directly when no array pool is set.
public final class PoolAdapter implements s5.a_2.a_3 {
    private final w5.d_2 bitmapPool;
    private final w5.b_2 arrayPool;

    public PoolAdapter(w5.d_2 bitmapPool, w5.b_2 arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override // s5.a_2.a_3
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        // getDirty may hand back a reused bitmap still holding old pixels, so callers cannot
        // assume it is blank.
        return this.bitmapPool.getDirty(width, height, config);
    }

    @Override // s5.a_2.a_3
    public byte[] obtainByteArray(int size) {
        w5.b_2 pool = this.arrayPool;
        return pool == null ? new byte[size] : pool.get(size, byte[].class);
    }

    @Override // s5.a_2.a_3
    public int[] obtainIntArray(int size) {
        w5.b_2 pool = this.arrayPool;
        return pool == null ? new int[size] : pool.get(size, int[].class);
    }

    @Override // s5.a_2.a_3
    public void release(Bitmap bitmap) {
        // Bitmaps always go back to the bitmap pool, so that pool must not be null.
        this.bitmapPool.put(bitmap);
    }

    @Override // s5.a_2.a_3
    public void release(byte[] bytes) {
        w5.b_2 pool = this.arrayPool;
        if (pool == null) {
            // With no array pool, a released array is simply dropped for garbage collection.
            return;
        }
        pool.put(bytes);
    }

    @Override // s5.a_2.a_3
    public void release(int[] ints) {
        w5.b_2 pool = this.arrayPool;
        if (pool == null) {
            return;
        }
        pool.put(ints);
    }
}
