/*
 * Storage contract for EventRecord entries: add one, read all or those matching given keys, remove
 * by key or clear, list TimedValue items through getPending, and pass keys to markSent.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface ItemStore {

    int add(EventRecord record);

    List<EventRecord> getAll();

    List<EventRecord> getByKeys(List<String> keys);

    void clear();

    void remove(List<String> keys);

    List<TimedValue> getPending();

    void markSent(List<String> keys);

    @Retention(RetentionPolicy.SOURCE)
    @interface SourceOnly {

    }

    int STATUS_ONE = 1;
    int STATUS_TWO = 2;
    int STATUS_THREE = 3;
}
