package com.alvotia.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A trip's stored records (StateStore): the tracked events by kind (0..4), with the retry count
 * they were read with.
 */
public class RecordBundle {
    private final int retryCount;
    private final List<List<TrackedEvent>> lists = new ArrayList<>();

    public RecordBundle(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setList(int kind, List<TrackedEvent> events) {
        while (lists.size() <= kind) lists.add(new ArrayList<TrackedEvent>());
        lists.set(kind, events);
    }

    public List<TrackedEvent> getList(int kind) {
        return kind < lists.size() ? lists.get(kind) : new ArrayList<TrackedEvent>();
    }
}
