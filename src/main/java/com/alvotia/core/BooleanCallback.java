/*
 * Callback that receives a single boolean outcome.
 */
package com.alvotia.core;

public interface BooleanCallback {
  void onResult(boolean result);
}
