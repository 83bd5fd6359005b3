package com.firebase.jobdispatcher;

import org.joda.time.Duration;

/**
 * Makes a RetryStrategy from durations; it sits in the library's package because the strategy's
 * constructor is package-private there.
 */
public final class RetryStrategyCreator {

  private RetryStrategyCreator() {
  }

  /**
   * @param policy RetryStrategy.RETRY_POLICY_EXPONENTIAL or RETRY_POLICY_LINEAR
   * @param initialBackoff wait before the first retry
   * @param maximumBackoff the longest wait between retries
   */
  public static RetryStrategy createRetryStrategy(
      int policy, Duration initialBackoff, Duration maximumBackoff) {
    return new RetryStrategy(policy, (int) initialBackoff.getStandardSeconds(),
        (int) maximumBackoff.getStandardSeconds());
  }
}
