package com.alvotia.core;

import java.util.PriorityQueue;

public class PriorityQueueEquality {

    /**
     * Returns {@code true} if the two given {@link PriorityQueue}s have the same elements in the
     * same order. Two {@code PriorityQueue}s may really have different elements if comparison between elements
     * returns zero (eg: when comparing strings disregarding case). So two {@code PriorityQueue}s have the same
     * content only if their elements are in the same order and each pair of elements is {@code equals} as well (case sensitive when comparing strings).
     *
     * @return {@code true} if the two queues have the same elements in the same order,
     * {@code false} otherwise.
     */
    public static <V> boolean contentEquals(PriorityQueue<V> array1, PriorityQueue<V> array2) {
        if (array1 == array2) return true;
        if (array1 == null) return false;
        if (array2 == null) return false;

        int size = array1.size();
        if (size != array2.size()) {
            return false;
        }

        PriorityQueue<V> array1Copy = new PriorityQueue<V>(array1);
        PriorityQueue<V> array2Copy = new PriorityQueue<V>(array2);

        while (array1Copy.peek() != null) {
            V element1 = array1Copy.poll();
            V element2 = array2Copy.poll();

            if (element1 != null && !element1.equals(element2)) return false;
            if (element1 == null && element2 != null) return false;
        }

        return true;
    }
}
