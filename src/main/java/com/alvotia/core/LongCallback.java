/*
 * Receives one Long result, which may be null, from an asynchronous operation.
 */
package com.alvotia.core;

public interface LongCallback {
  void onResult(Long value);
}
