/*
 * Queued after a failed validate request: gives the callback's listener its saved configs, or null
 * when none are stored.
 */
package com.ixtelin.androidsdk.core.ce;

class ValidateFallbackTask implements Runnable {
  final ValidateCallback validateCallback;

  ValidateFallbackTask(ValidateCallback validateCallback) {
    this.validateCallback = validateCallback;
  }

  @Override
  public void run() {
    validateCallback.evaluator.fetchFromDBAndNotifyListener(validateCallback.listener);
  }
}
