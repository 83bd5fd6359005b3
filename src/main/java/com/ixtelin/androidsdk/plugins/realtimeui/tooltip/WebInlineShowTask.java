/*
 * Background-thread step of the web-inline path, scheduled by showWebInlineNudge after the
 * config's delay. It checks the campaign and the tag, then starts the WebView polling on the main
 * thread through TagShowRunnable.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.content.Context;
import android.text.TextUtils;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.events.NudgeEventLogger;

class WebInlineShowTask implements Runnable {
    final CameraFlowCore flow;
    final BaseConfig config;
    final NudgeEventLogger logger;

    WebInlineShowTask(CameraFlowCore flow, BaseConfig config, NudgeEventLogger logger) {
        this.flow = flow;
        this.config = config;
        this.logger = logger;
    }

    @Override
    public void run() {
        // Non-badge campaigns that ContextEvaluator reports as terminated (a result of 1) stop
        // here and clear WEB_INLINE.
        if (!"badge".equals(config.getDisplayType()) && ContextEvaluator.getInstance().isTerminated(config.getUuid()) == 1) {
            UIManager.getInstance().setTypeShowing("WEB_INLINE", false);
            Logger.debug("Ixtelin", "campaign already terminated");
            return;
        }

        // Badges log the delay as met only on their first showing, when shownAt is 0.
        if (logger != null && (!"badge".equals(config.getDisplayType()) || config.getShownAt() == 0)) {
            logger.logDelayMet();
        }

        if(!"badge".equals(config.getDisplayType()))
            UIManager.getInstance().setTypeShowing("WEB_INLINE", true);

        final String tag = config.getWebViewTag();

        // TextUtils.isEmpty treats null and empty alike, so both fail here and undo the WEB_INLINE
        // flag set just above.
        if (TextUtils.isEmpty(tag)) {
            Logger.e(CameraFlowCore.getLogTag(), "Tag can't be empty or null", null);
            UIManager.getInstance().setTypeShowing("WEB_INLINE", false);
            if(logger != null) {
                logger.logNotShown("Tag can't be empty or null");
            }
            return;
        }

        final Context context = SDKController.getInstance().getContext();
        SDKController.getInstance().dispatchToMainThread(
                new TagShowRunnable(this, tag, context),
                0
        );
    }
}
