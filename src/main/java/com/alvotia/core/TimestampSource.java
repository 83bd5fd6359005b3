package com.alvotia.core;

/**
 * Supplies a nullable timestamp and a TimedEntry status, given a copy flag.
 */
public interface TimestampSource {
  Long getTimestamp();
  TimedEntry getStatus(boolean copy);
}
