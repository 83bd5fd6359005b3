package com.alvotia.core;

import android.app.usage.UsageEvents;
import java.util.List;

public interface UsageEventSource {
    Integer getStandbyBucket();

    List<StandbyState> queryUsageEvents(long begin, long end);
}
