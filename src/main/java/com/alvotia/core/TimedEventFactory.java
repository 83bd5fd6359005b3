package com.alvotia.core;

public class TimedEventFactory {
  public PeriodicTimer create(long intervalInMillis, long firstFireTimeOffsetInMillis, ResultListener3 listener) {
    return new PeriodicTimer(intervalInMillis, firstFireTimeOffsetInMillis, listener);
  }
}
