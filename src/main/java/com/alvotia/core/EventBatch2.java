/*
 * Pairs a collection of AccessPoint values with a timestamp, both set in the constructor. The
 * collection reference is stored as given.
 */
package com.alvotia.core;

import java.util.Collection;

public class EventBatch2 implements Marker {
  private Collection<AccessPoint> events;
  private long timestamp;

  public EventBatch2(Collection<AccessPoint> events, long timestamp) {
    this.events = events;
    this.timestamp = timestamp;
  }

  public Collection<AccessPoint> getEvents() {
    return events;
  }

  public long getTimestamp() {
    return timestamp;
  }
}
