/*
 * Item exposing rank, label and weight, comparable with and comparing its own kind.
 */
package com.alvotia.core;

import java.util.Comparator;

public interface RankedItem extends Comparable<RankedItem>, Comparator<RankedItem> {
    long getRank();

    String getLabel();

    long getWeight();
}
