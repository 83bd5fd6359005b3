/*
 * Persistence operations for movement-tracking state; MovementTracker uses the stored position as
 * a recorded arrival and the stored pair to restore its trip in unregisterListeners.
 */
package com.alvotia.core;

import java.util.Queue;

/**
 * Persistence surface used by movement tracking state.
 */
public interface TripStore {
    /**
     * A non-null position makes MovementTracker call reset and report a departure when a transit
     * state follows.
     */
    SignalBundle getPosition();
    void setPosition(SignalBundle d);
    void reset();
    long getTimestamp();
    void setTimestamp(long value);
    void commit();
    void flush();
    void save();
    void setTrip(LocationPair m);
    /**
     * MovementTracker falls back to an empty LocationPair when this returns null.
     */
    LocationPair getTrip();
    void setId(String id);
    String getId();
    void setIndex(Integer i);
    Integer getIndex();
    void setLimit(int limit);
    void setSpeed(float speed);
    float getSpeed();
    Queue<Long> getTimestamps();
    void setTimestamps(Queue<Long> times);
    int getAttempts();
    void setFlags(int flags);
    int getFlags();
    void setRetryCount(int count);
    int getRetryCount();
    int getCount();
    void trim();
    long getLastUpdate();
    void setPriority(int value);
    void setRecord(RecordBundle statistics);
    RecordBundle getRecord();
    ScanConfig getStatus();
    void setStatus(ScanConfig value);
    void setLastSeen(long value);
}
