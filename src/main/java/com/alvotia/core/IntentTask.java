/*
 * Runnable that carries an intent's action and extras. It acts only while its controller is not
 * stopping or stopped: it then registers the controller's handlers and queues an
 * IntentCallbackTask on the worker queue.
 */
package com.alvotia.core;

import android.os.Bundle;

public class IntentTask implements Runnable {
  public final String action;
  public final ServiceController controller;
  public final Bundle extras;

  public IntentTask(ServiceController controller, String action, Bundle extras) {
    this.controller = controller;
    this.action = action;
    this.extras = extras;
  }

  public void run() {
    if (ServiceController.isActive(controller)) {
      ServiceController.runRestartPending(controller);
      controller.workerQueue.start(new IntentCallbackTask(this));
    }
  }
}
