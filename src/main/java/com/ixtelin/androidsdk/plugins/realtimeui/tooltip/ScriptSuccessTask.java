/*
 * Applies a resolved script text to the owner nudge on the main thread and, once no other script
 * is pending, carries on with the display steps configure() held back.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

class ScriptSuccessTask implements Runnable {
  final ScriptExecutionListener parent;
  final String text;

  ScriptSuccessTask(ScriptExecutionListener parent, String tmpStr) {
    this.parent = parent;
    this.text = tmpStr;
  }

  @Override
  public void run() {
    if (parent.isPrimary)
      parent.owner.scriptedText = text;
    else
      parent.owner.localizedText = text;

    // A primary result waits while a secondary script is also pending; a secondary result always
    // proceeds. With both texts scripted, the primary task only stores its text.
    if (!parent.awaitSecondary || !parent.isPrimary) {

      if (parent.owner.nudgeKind.equals("swipe_gesture") &&
              parent.owner.targetId.equals("") &&
              parent.config.getAlignment().equals("center")) {
        parent.owner.anchorToContentRoot();
      } else {
        InlineNudgeView.startTargetPollingFor(parent.owner, parent.listener);
      }

      // If polling found the target immediately, control goes back to the caller's listener, or
      // the UI is rebuilt here when UIManager allows a message.
      if (parent.owner.isTargetVisible  && !parent.owner.isOnScreen) {
        if (parent.listener != null) {
          parent.listener.onAfterExecute(null, false);
        } else {
          parent.owner.parentLayout.removeView(parent.owner);

          if (UIManager.getInstance().canShowMessage()) {
            parent.owner.updateTargetTopOffset();
            parent.owner.bindConfig(parent.config);
          } else {
            parent.owner.isRemoved = true;
            parent.owner.isTargetVisible = false;
            parent.owner.hasLocatedTarget = false;
            parent.owner.isOnScreen = false;
          }
        }
      }
    }
  }
}
