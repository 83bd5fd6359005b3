/*
 * Runnable that passes a queued IntentTask's controller, action and extras on to
 * ServiceController.runIntent.
 */
package com.alvotia.core;

public class IntentCallbackTask implements Runnable {
  public final IntentTask task;

  public IntentCallbackTask(IntentTask task) {
    this.task = task;
  }

  public void run() {
    ServiceController.runIntent(task.controller, task.action, task.extras);
  }
}
