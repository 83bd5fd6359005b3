/*
 * Measures elapsed time with SystemClock.elapsedRealtime, which keeps counting while the device
 * sleeps. While running, the result is the time since start; after stop, it is stop minus start;
 * after reset, it is 0.
 */
package com.alvotia.core;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class Stopwatch {
  public long startTime;
  public long stopTime;
  public boolean running;

  public Stopwatch() {
    reset();
  }

  /**
   * A repeated start while running is ignored. Starting again after stop begins a new interval
   * instead of adding to the old one.
   */
  public synchronized void start() {
    if (!running) {
      running = true;
      startTime = SystemClock.elapsedRealtime();
    }
  }

  public synchronized void stop() {
    if (running) {
      running = false;
      stopTime = SystemClock.elapsedRealtime();
    }
  }

  public synchronized void reset() {
    startTime = 0;
    stopTime = 0;
    running = false;
  }

  public synchronized long getElapsedMillis() {
    long elapsed;
    if (running) {
      elapsed = SystemClock.elapsedRealtime() - startTime;
    } else {
      elapsed = stopTime - startTime;
    }
    return elapsed;
  }

  public long getElapsed(TimeUnit unit) {
    return unit. convert(getElapsedMillis(), TimeUnit.MILLISECONDS);
  }
}
