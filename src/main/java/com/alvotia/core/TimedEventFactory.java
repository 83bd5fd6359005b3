/*
 * Builds a TimedEvent, passing the interval, first-fire offset and listener through unchanged.
 */
package com.alvotia.core;

public class TimedEventFactory {
  public TimedEvent create(long intervalInMillis, long firstFireTimeOffsetInMillis, ResultListener3 listener) {
    return new TimedEvent(intervalInMillis, firstFireTimeOffsetInMillis, listener);
  }
}
