package com.alvotia.core;

import android.location.Location;

public interface LocationEvaluator {
    TimedEntry evaluateStatus(boolean forceUpdate);

    TimedEntry evaluateLocation(Location location, boolean forceUpdate);

    Long getTimestamp();

    Long getLocationTime(Location location);
}
