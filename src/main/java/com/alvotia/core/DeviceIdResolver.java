/*
 * Resolves one long id for callers, taken from idProvider.getCurrentTime() the first time a
 * TokenCounts event carries the EventNames.valueNineteen key, and records where that key was seen
 * in a boolean store. start() hooks handleEvent onto the event bus. setListener schedules an
 * IdResolveTask, which answers at once if the id is known or else parks the callback in
 * pendingCallbacks and posts a TimeoutTask. A matching event flushes every parked callback with
 * the new id; otherwise the timeout answers each one still parked.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class DeviceIdResolver implements ComponentController {

    /**
     * One key shared by unregistering, handler registration, task scheduling and the delayed
     * channel.
     */
    private final static String cacheKey = "C0";
    /**
     * 10,000 ms, used when the config holds no value under StringConstants6.constant228.
     */
    public final static long timeoutMillis = TimeUnit.SECONDS.toMillis(10);
    private final PreferenceStore config;
    private final EventDispatcher2 eventBus;
    private final BooleanSetting statusStore;
    private final TimestampStore idProvider;
    public final List<LongCallback> pendingCallbacks = new ArrayList<>();
    /**
     * Null until the first matching event; this class never resets it afterwards.
     */
    public Long resolvedId;
    public final EventRegistration<TokenCounts> eventRegistration;

    public DeviceIdResolver(EventDispatcher2 eventBus, BooleanSetting idStatusStore,
                            TimestampStore identifierProvider, PreferenceStore config) {
        this.eventBus = eventBus;
        this.statusStore = idStatusStore;
        this.idProvider = identifierProvider;
        this.config = config;
        this.eventRegistration = new EventRegistration<>(
                CoreConstants.DEFAULT_QUEUE,
                cacheKey,
                new ResultListener2<TokenCounts>() {
                    @Override
                    public void onResult(TokenCounts result) {
                        handleEvent(result);
                    }
                }
        );
    }

    @Override
    public void start() {
        eventBus.unregister(cacheKey);
        eventBus.registerHandler(TokenCounts.class, eventRegistration);
    }

    @Override
    public OptionalFlag getState() {
        return new OptionalFlag(statusStore.get());
    }

    @Override
    public void setListener(LongCallback callback) {
        // resolvedId is not checked here; the scheduled IdResolveTask checks it when it runs.
        eventBus.scheduleTask(cacheKey, CoreConstants.DEFAULT_QUEUE, new IdResolveTask(this, callback));
    }

    private void handleEvent(TokenCounts event) {
        // Only the key sets are used; the count values are ignored.
        Set<String> primaryCounts = event.getPrimaryCounts().keySet();
        Set<String> secondaryCounts = event.getSecondaryCounts().keySet();

        String identifier = EventNames.valueNineteen;
        boolean idAvailableInPrimary = primaryCounts.contains(identifier);
        boolean idAvailableInSecondary = secondaryCounts.contains(identifier);

        // An event without the key in either set changes nothing.
        if (idAvailableInPrimary || idAvailableInSecondary) {
            // Only the first matching event sets the id; later ones skip this block, but the
            // status check below still runs.
            if (resolvedId == null) {
                resolvedId = idProvider.getCurrentTime();
                for (LongCallback callback : pendingCallbacks) {
                    callback.onResult(resolvedId);
                }
                // Emptying the list means the TimeoutTasks already posted find their callbacks
                // gone and do not answer a second time.
                pendingCallbacks.clear();
            }
            // A status that is already true is never overwritten here. While it is false, it takes
            // whether the key was in the primary set: a secondary-only event stores false, and a
            // later primary event stores true, which then stays.
            if (!getState().getValue()) {
                statusStore.set(idAvailableInPrimary);
            }
        }
    }

    public class IdResolveTask implements Runnable {

        public final DeviceIdResolver resolver;
        public final LongCallback callback;

        public IdResolveTask(DeviceIdResolver resolver, LongCallback callback) {
            this.resolver = resolver;
            this.callback = callback;
        }

        @Override
        public void run() {
            if (resolver.resolvedId != null) {
                callback.onResult(resolver.resolvedId);
            } else {
                resolver.pendingCallbacks.add(callback);
                // The delay is read from config on each run, 10,000 ms when unset. The TimeoutTask
                // receives this task so it can find the same callback later.
                resolver.getEventBus(resolver).getChannel(resolver.getCacheKey())
                        .postDelayed(new TimeoutTask(this), resolver.getConfig(resolver).getLong(StringConstants6.constant228, timeoutMillis), TimeUnit.MILLISECONDS);
            }
        }

        // Answers a callback that is still waiting when the timeout expires, with whatever id is known then.
        public class TimeoutTask implements Runnable {

            public final IdResolveTask task;

            public TimeoutTask(IdResolveTask task) {
                this.task = task;
            }

            @Override
            public void run() {
                // The contains check skips callbacks already answered by handleEvent; remove drops
                // only the first equal entry.
                if (task.resolver.pendingCallbacks.contains(task.callback)) {
                    task.resolver.pendingCallbacks.remove(task.callback);
                    task.callback.onResult(task.resolver.resolvedId);
                }
            }
        }
    }

    public static String getCacheKey() {
        return cacheKey;
    }

    public static PreferenceStore getConfig(DeviceIdResolver resolver) {
        return resolver.config;
    }

    public static EventDispatcher2 getEventBus(DeviceIdResolver resolver) {
        return resolver.eventBus;
    }
}
