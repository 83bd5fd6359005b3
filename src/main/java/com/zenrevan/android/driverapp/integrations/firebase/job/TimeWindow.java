package com.zenrevan.android.driverapp.integrations.firebase.job;

import org.joda.time.Duration;

/**
 * A job's trigger window as the dispatcher takes it: start and end in whole seconds.
 */
public class TimeWindow {

  private final Duration windowStart;
  private final Duration windowEnd;

  public TimeWindow(Duration windowStart, Duration windowEnd) {
    this.windowStart = windowStart;
    this.windowEnd = windowEnd;
  }

  public int getWindowStart() {
    return (int) windowStart.getStandardSeconds();
  }

  public int getWindowEnd() {
    return (int) windowEnd.getStandardSeconds();
  }
}
