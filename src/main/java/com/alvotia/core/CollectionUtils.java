/*
 * Static helpers for appending into lists held in a HashMap or SparseArray, typed lookups that
 * return null when a value is missing or of another type, a put that skips nulls, and a
 * value-by-value SparseArray comparison. None of them keeps state; the append helpers change the
 * map they are given.
 */
package com.alvotia.core;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionUtils {
    /**
     * The list is created and stored on the first use of a key, so later calls with the same key
     * add to that same list; a key mapped to null is treated like an absent key.
     */
    public static <K, V> void appendToMapList(HashMap<K, List<V>> map, K key, V item) {
        List<V> list = map.get(key);

        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }

        list.add(item);
    }

    /**
     * Returns the stored list itself, not a copy, and only when every element is a String. A null
     * map, a missing key, a value that is not a list, or any non-String element gives null; an
     * empty list passes the check and is returned.
     */
    public static <K, V> List<String> getStringList(Map<K, V> map, K key) {
        if (map != null) {
            V list = map.get(key);
            if (list instanceof List) {
                List strList = (List) list;
                for (Object item : strList) {
                    if (!(item instanceof String)) {
                        return null;
                    }
                }
                //noinspection unchecked
                return strList;
            }
        }
        return null;
    }

    public static <K, V> String getString(Map<K, V> map, K key) {
        if (map != null) {
            V item = map.get(key);
            if (item instanceof String) {
                return (String) item;
            }
        }
        return null;
    }

    /**
     * Works like appendToMapList, but keyed by an int.
     */
    public static <V> void appendToSparseList(SparseArray<List<V>> map, int key, V item) {
        List<V> list = map.get(key);

        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }

        list.add(item);
    }

    /**
     * The put is silently skipped when either the key or the item is null.
     */
    public static <K, V> void putIfNotNull(Map<K, V> map, K key, V item) {
        if (key != null && item != null) {
            map.put(key, item);
        }
    }

    public static <K, V> Boolean getBoolean(Map<K, V> map, K key) {
        if (map != null) {
            V item = map.get(key);
            if (item instanceof Boolean) {
                return (Boolean) item;
            }
        }

        return null;
    }

    /**
     * Two arrays are equal when they have the same size and, index by index, the same key and
     * equal values, with null matching only null. Comparing keys by index works because
     * SparseArray keeps its keys in ascending order.
     */
    public static <V> boolean sparseArraysEqual(SparseArray<V> a, SparseArray<V> b) {
        // The same reference, including both null, counts as equal; exactly one null does not.
        if (a == b) return true;
        if (a == null) return false;
        if (b == null) return false;

        final int size = a.size();

        if (size != b.size()) {
            return false;
        }

        for (int i = 0; i < size; i++) {
            if (a.keyAt(i) != b.keyAt(i)) {
                return false;
            }
            V aItem = a.valueAt(i);
            if (aItem != null && !aItem.equals(b.valueAt(i))) {
                return false;
            }
            if (aItem == null && b.valueAt(i) != null) {
                return false;
            }
        }

        return true;
    }

}
