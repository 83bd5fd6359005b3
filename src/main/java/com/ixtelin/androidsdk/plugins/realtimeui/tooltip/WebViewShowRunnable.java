/*
 * Main-thread hop posted by WebViewPollTask once the view is found; it passes the found view,
 * config, context and logger from the poll task to showBadgeOrInline.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

class WebViewShowRunnable implements Runnable {
    final WebViewPollTask task;

    WebViewShowRunnable(WebViewPollTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.flow.showBadgeOrInline(
                task.views[0],
                task.config,
                task.context,
                task.logger
        );
    }
}
