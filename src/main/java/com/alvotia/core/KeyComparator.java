package com.alvotia.core;

import java.util.Comparator;

/** Orders SortedEntryMap's entries by their integer key. */
public class KeyComparator implements Comparator<Integer> {
    @Override
    public int compare(Integer a, Integer b) {
        return Integer.compare(a, b);
    }
}
