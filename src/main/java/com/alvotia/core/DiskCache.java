/*
 * Key/value byte cache backed by a TaggedFileStore in a given directory, by default the app cache
 * directory. Write and read failures are not thrown: they are logged only when SdkInfo.isEnabled()
 * is true, and a failed get returns null.
 */
package com.alvotia.core;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class DiskCache {

    private static final String TAG = LogTags.forClass(DiskCache.class);
    private final TaggedFileStore cache;

    public DiskCache(Context context, String name) {
        this(context.getCacheDir(), name);
    }

    public DiskCache(File directory, String name) {
        // The store gets a prefix and a suffix built from the cache name.
        cache = new TaggedFileStore(directory, "<" + name + " name=\"", "" + name + ">");
    }

    public void put(String key, byte[] value) {
        try {
            cache.write(key, value);
        } catch (IOException e) {
            if (SdkInfo.isEnabled()) {
                Log.w(TAG, "Writing the key '" + key + "' from the cache has failed", e);
            }
        }
    }

    public boolean contains(String key) {
        return cache.contains(key);
    }

    public byte[] get(String key) {
        try {
            // Returns null both when reading throws and whenever the store itself returns null.
            return cache.read(key);
        } catch (IOException e) {
            if (SdkInfo.isEnabled()) {
                Log.w(TAG, "Reading the key '" + key + "' from the cache has failed", e);
            }
        }
        return null;
    }

    public void remove(String key) {
        cache.remove(key);
    }

    public synchronized void clear() {
        cache.clear();
    }
}
