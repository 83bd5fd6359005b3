package com.alvotia.core;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Small comparisons shared by the SDK's collectors and checks.
 */
public final class MiscUtils {

    private MiscUtils() {
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Whether the text contains any of the given parts. */
    public static boolean containsAny(String text, Collection<String> parts) {
        if (text == null || parts == null) {
            return false;
        }
        for (String part : parts) {
            if (part != null && text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** Size of the intersection over size of the union; 0 when both sets are empty. */
    public static <T> double jaccardSimilarity(Set<T> first, Set<T> second) {
        Set<T> union = new HashSet<>(first);
        union.addAll(second);
        if (union.isEmpty()) {
            return 0.0;
        }
        Set<T> intersection = new HashSet<>(first);
        intersection.retainAll(second);
        return (double) intersection.size() / union.size();
    }
}
