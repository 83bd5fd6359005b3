/*
 * Main-thread hop posted by WebInlineShowTask that forwards the task's config and logger, together
 * with the WebView tag and the SDK context, to showWebViewNudge.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.content.Context;

class TagShowRunnable implements Runnable {
    final WebInlineShowTask task;
    final String tag;
    final Context context;

    TagShowRunnable(WebInlineShowTask task, String tag, Context context) {
        this.task = task;
        this.tag = tag;
        this.context = context;
    }

    @Override
    public void run() {
        task.flow.showWebViewNudge(
                task.config,
                tag,
                context,
                task.logger
        );
    }
}
