/*
 * Receives the result of a dynamic-text script for an InlineNudgeView and passes it to the main
 * thread. A String result becomes a ScriptSuccessTask. Anything else, or an earlier failure, sets
 * the owner's scriptFailed flag, logs a not-shown event and, if a caller listener exists, queues a
 * ScriptFailureTask.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;

class ScriptExecutionListener implements ExecutionListener {
  final InlineNudgeView owner;
  final ExecutionListener listener;
  final SDKController controller;
  /**
   * isPrimary picks which of the owner's text fields the result fills; awaitSecondary holds back
   * the follow-up steps until the secondary script also resolves.
   */
  final boolean isPrimary;
  final boolean awaitSecondary;
  final BaseConfig config;

  ScriptExecutionListener(InlineNudgeView owner, ExecutionListener listener, SDKController controller, boolean isPrimary, boolean awaitSecondary, BaseConfig config) {
    this.owner = owner;
    this.listener = listener;
    this.controller = controller;
    this.isPrimary = isPrimary;
    this.awaitSecondary = awaitSecondary;
    this.config = config;
  }

  @Override
  public void onAfterExecute(Object response, boolean error) {
    // Once one script for a nudge has failed, later results also take the failure path, so a
    // secondary text cannot restart a nudge whose primary text failed.
    if (owner.scriptFailed || error || !(response instanceof String)) {
      owner.scriptFailed = true;
      Logger.e(InlineNudgeView.isShowing(), "InLine: Failed to evaluate script", null);

      if (owner.eventLogger != null)
        owner.eventLogger.logNotShown("Failed to resolve Dynamic Text");

      if (listener != null) {
        controller.dispatchToMainThread(new ScriptFailureTask(this), 0);
      }

      return;
    }

    final String tmpStr = String.valueOf(response);
    controller.dispatchToMainThread(new ScriptSuccessTask(this, tmpStr), 0);

  }
}
