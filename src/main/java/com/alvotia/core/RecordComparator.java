/*
 * Orders StandbyState records by timestamp, earliest first, reducing the difference to -1, 0 or 1.
 */
package com.alvotia.core;

import java.util.Comparator;

public class RecordComparator implements Comparator<StandbyState> {
    @Override
    public int compare(StandbyState state1, StandbyState state2) {
        long diff = state1.getTimestamp() - state2.getTimestamp();
        if (diff < 0)
            return -1;
        else if (diff > 0)
            return 1;
        else
            return 0;
    }
}
