/*
 * Each time it runs, dispatches the current region configuration on the event bus, skipping empty
 * configurations.
 */
package com.alvotia.core;

import android.content.Context;

public class SessionReporter implements Callback2 {
    private static final String TAG = LogTags.forClass(SessionReporter.class);
    private final EventDispatcher2 eventBus;

    /**
     * Construction also stores the context in the global AppContext as a side effect.
     */
    public SessionReporter(Context context, EventDispatcher2 fpdEventDispatcher) {
        AppContext.setContext(context);
        eventBus = fpdEventDispatcher;
    }

    @Override
    public void run() {
        SignalParams completeSignal = RegionConfigStore.getInstance().getConfig();
        if (!completeSignal.isEmpty()) {
            eventBus.dispatch(completeSignal);
        }
    }
}
