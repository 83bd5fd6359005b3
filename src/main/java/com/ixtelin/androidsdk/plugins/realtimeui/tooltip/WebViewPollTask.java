/*
 * Looks up the tagged WebView on the main thread again and again until it is found or the delay
 * budget runs out, then hands the view to showBadgeOrInline through WebViewShowRunnable. The
 * arrays passed in are shared with showWebViewNudge, and the task reschedules itself, so the
 * remaining delay and the finished flag carry across attempts.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.content.Context;
import android.view.View;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.BaseConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.events.NudgeEventLogger;

class WebViewPollTask implements Runnable {
    final CameraFlowCore flow;
    final boolean[] finished;
    final View[] views;
    final BaseConfig config;
    final String tag;
    final Context context;
    final SDKController controller;
    final NudgeEventLogger logger;
    final long[] remainingDelay;
    /**
     * Wait between retries, which showWebViewNudge takes from the config's timeout.
     */
    final long interval;

    WebViewPollTask(CameraFlowCore flow,
                    boolean[] finished,
                    View[] views,
                    BaseConfig config,
                    String tag,
                    Context context,
                    SDKController controller,
                    NudgeEventLogger logger,
                    long[] remainingDelay,
                    long interval) {
        this.flow = flow;
        this.finished = finished;
        this.views = views;
        this.config = config;
        this.tag = tag;
        this.context = context;
        this.controller = controller;
        this.logger = logger;
        this.remainingDelay = remainingDelay;
        this.interval = interval;
    }

    @Override
    public void run() {
        // A task already marked finished only clears WEB_INLINE.
        if (finished[0]) {
            UIManager.getInstance().setTypeShowing("WEB_INLINE", false);
            return;
        }

        if (!SDKController.getInstance().isFlutter()) {
            // find the view in current activity
            try {
                views[0] = ARR.find(
                        NudgeViewLocator.locate(config, tag, config.getScreenName(), context)).first;
            } catch (Exception e) {
                UIManager.getInstance().setTypeShowing("WEB_INLINE", false);
                Logger.e(CameraFlowCore.getLogTag(), "Failed to show, error in finding view", e);
            }

            // A lookup exception leaves the slot null, so it is handled like a view that was not
            // found.
            if (views[0] != null) {
                finished[0] = true;
                controller.dispatchToMainThread(new WebViewShowRunnable(this), 0);

            } else {
                Logger.debug(CameraFlowCore.getLogTag(), "WebView not found in Window");
                UIManager.getInstance().setTypeShowing("WEB_INLINE", false);

                // Each miss spends one interval of the budget. With 1200 left and an interval of
                // 500, the budget drops to 700, then 200, and the third miss gives up.
                if (remainingDelay[0] >= interval) {
                    remainingDelay[0] -= interval;
                    controller.dispatchToMainThread(this, interval);
                } else {
                    Logger.debug(CameraFlowCore.getLogTag(), "WebView not found in given time interval");
                    UIManager.getInstance().setTypeShowing("WEB_INLINE", false);
                    finished[0] = true;
                    if(logger != null) {
                        logger.logNotShown("WebView not found in given time interval");
                    }
                }
            }
        } else {
            // Under Flutter no native lookup is done, and the null slot goes straight to
            // showBadgeOrInline, which skips the WebView check in that mode.
            UIManager.getInstance().setTypeShowing("WEB_INLINE", false);
            finished[0] = true;
            flow.showBadgeOrInline(views[0], config, context, logger);
        }

    }
}
