package com.alvotia.core;

/**
 * Callback with no arguments and no result, run only for its effect.
 */
public interface TaskCallback {
  void execute();
}
