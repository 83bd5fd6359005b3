/*
 * Main-thread step after a failed script that reports the error to the caller's listener and
 * detaches the nudge from parentLayout.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

class ScriptFailureTask implements Runnable {
  final ScriptExecutionListener parent;

  ScriptFailureTask(ScriptExecutionListener parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    parent.listener.onAfterExecute(null, true);
    parent.owner.parentLayout.removeView(parent.owner);
  }
}
