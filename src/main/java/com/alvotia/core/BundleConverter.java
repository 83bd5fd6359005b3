package com.alvotia.core;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.PersistableBundle;

import java.io.Serializable;

public class BundleConverter {

    /**
     * Convert a {@link BundleMap} to a regular {@link Bundle}.
     * <br />
     * <b>Note:</b> Must support the same classes as {@link android.os.PersistableBundle} plus
     * {@link java.io.Serializable} objects.
     *
     * @param src The {@link BundleMap} to convert.
     * @return A {@link Bundle} with all the keys and values from the given {@link BundleMap}.
     */
    public static Bundle toBundle(BundleMap src) {
        if (src == null) return null;
        Bundle dst = new Bundle();
        for (String key : src.keys()) {
            dst.putSerializable(key, (Serializable) src.get(key));
        }
        return dst;
    }

    /**
     * Convert a {@link BundleMap} to a {@link PersistableBundle}. This will include only keys where
     * values are instance of classes supported by the {@link PersistableBundle}.
     *
     * @param src The {@link BundleMap} to convert.
     * @return A {@link PersistableBundle} with all supported keys and values from the given
     * {@link BundleMap}.
     */
    public static PersistableBundle toPersistableBundle(BundleMap src) {
        if (src == null) return null;
        PersistableBundle dst = new PersistableBundle();
        for (String key : src.keys()) {
            Object value = src.get(key);
            if (isPersistable(value)) {
                putValue(dst, key, value);
            }
        }
        return dst;
    }

    /**
     * Checks if the object is an instance to one of the classes supported by
     * {@link PersistableBundle}.
     *
     * @param o The object to check.
     * @return <tt>true</tt> if the given object is supported by {@link PersistableBundle},
     * <tt>false</tt> otherwise.
     */
    private static boolean isPersistable(Object o) {
        return o instanceof PersistableBundle ||
                o instanceof Integer ||
                o instanceof int[] ||
                o instanceof Long ||
                o instanceof long[] ||
                o instanceof Double ||
                o instanceof double[] ||
                o instanceof String ||
                o instanceof String[] ||
                o instanceof Boolean ||
                o instanceof boolean[];
    }

    /**
     * Insert a value into the given {@link BaseBundle}.
     *
     * @param bundle The bundle map to receive the given object.
     * @param key    The key associated to the value to be inserted.
     * @param value  The value to put in the given {@link BaseBundle}.
     * @throws IllegalArgumentException if the given value is null, or is not a
     *                                  supported object.
     */
    private static void putValue(BaseBundle bundle, String key, Object value)
            throws IllegalArgumentException {
        if (value == null) {
            throw new IllegalArgumentException("Unable to determine type of null values");
        } else if (value instanceof Integer) {
            bundle.putInt(key, (int) value);
        } else if (value instanceof int[]) {
            bundle.putIntArray(key, (int[]) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (long) value);
        } else if (value instanceof long[]) {
            bundle.putLongArray(key, (long[]) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (double) value);
        } else if (value instanceof double[]) {
            bundle.putDoubleArray(key, (double[]) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof String[]) {
            bundle.putStringArray(key, (String[]) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (boolean) value);
        } else if (value instanceof boolean[]) {
            bundle.putBooleanArray(key, (boolean[]) value);
        } else if (value instanceof PersistableBundle){
            bundle.putAll((PersistableBundle) value);
        } else {
            throw new IllegalArgumentException("Objects of type " + value.getClass().getSimpleName()
                    + " can not be put into a " + BaseBundle.class.getSimpleName());
        }
    }

}
