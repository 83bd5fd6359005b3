/*
 * Orders TrackedEvents first by owner rank and then, within the same rank, by timestamp through
 * MathUtils.compareLongs.
 */
package com.alvotia.core;

import java.util.Comparator;

public class EventOrderComparator implements Comparator<TrackedEvent> {
    /**
     * Ranks unknown owners 0, active_localization 1, departure 2 and arrival 3. A null owner
     * throws NullPointerException from the string switch.
     */
    private int rank(TrackedEvent event) {
        switch(event.getOwner()) {
            case "active_localization":
                return 1;
            case "departure":
                return 2;
            case "arrival":
                return 3;
            default:
                return 0;
        }
    }

    @Override
    public int compare(TrackedEvent lhs, TrackedEvent rhs) {
        int rankLhs = rank(lhs);
        int rankRhs = rank(rhs);

        // Timestamps matter only when ranks are equal, so a departure and an arrival are ordered
        // by rank whatever their times.
        if (rankLhs == rankRhs) {
            return MathUtils.compareLongs(lhs.getTimestamp(), rhs.getTimestamp());
        } else {
            return MathUtils.compareInts(rankLhs, rankRhs);
        }
    }
}
