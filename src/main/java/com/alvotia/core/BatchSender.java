/*
 * Uploads stored event records in size-capped batches and sends single events straight away, then
 * reports per-run tallies to the event dispatcher. A flush can come from flush(), from the
 * Controller2 callback registered in start(), or from a false result in store(). Each flush loads
 * every stored entry and splits it with batchBySize. sendNext then sends one batch at a time,
 * deleting a batch's ids only after it succeeds and before moving on. The public inProgress and
 * pendingRetry flags stop a second flush from starting while one runs; both the success path and
 * onFailure clear them. Nearly every continuation is rescheduled on the dispatcher's background
 * executor under this class's tag.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BatchSender {

    private static final String LOG_TAG = LogTags.tagOf(BatchSender.class);

    private static final String CLASS_NAME = BatchSender.class.getSimpleName();

    private final EventsApiClient sender;

    private final SdkConfig policy;

    private final AsyncDataStore storage;

    /**
     * Drives periodic flushes through the callback given in start(). It is told whether each flush
     * run succeeded or failed.
     */
    private final Controller2 settings;

    private final EventDispatcher2 eventBus;

    /**
     * True from a successful markPending until resetFlags. A flush requested in that window is
     * dropped, not queued.
     */
    public boolean inProgress;

    /**
     * Set when any flush request during the current run came from store's false result. onFailure
     * then clears the whole store.
     */
    public boolean pendingRetry;

    /**
     * Handed to Controller2 in start(). Each call queues a non-forced flush on the background
     * executor.
     */
    public Callback5 callback;

    /**
     * Without a policy, collection is allowed, the cap is on, and the byte limit is 300 * 1024 =
     * 307200.
     */
    private boolean isUploadEnabled() {
        return policy != null ? policy.isCollectionEnabled() : true;
    }

    private long getMaxBatchBytes() {
        return policy != null ? policy.getSizeLimit() : 300 * 1024;
    }

    private boolean shouldCap() {
        return policy != null ? policy.isEnabled() : true;
    }

    /**
     * Reached only from Builder.build(). The shared app context is set before the fields are
     * copied.
     */
    private BatchSender(Builder builder) {
        AppContext.setContext(builder.context);

        this.sender = builder.executor;
        this.storage = builder.repository;
        this.settings = builder.state;
        this.policy = builder.settings;
        this.eventBus = builder.dispatcher;
        this.inProgress = false;
        this.pendingRetry = false;

        this.callback = new Callback5() {
            @Override
            public void onComplete() {
                eventBus.scheduleTask(getTag(), ExecutorHolder.BACKGROUND, new Runnable() {
                    @Override
                    public void run() {
                        flushNow(false);
                    }
                });
            }
        };
    }

    public static String getTag() {
        return CLASS_NAME;
    }

    public void disable() {
        settings.setEnabled(false);
    }

    /**
     * Runs on the background executor rather than the caller's thread. A call made while a run is
     * in progress has no effect.
     */
    public void flush() {
        eventBus.scheduleTask(CLASS_NAME, ExecutorHolder.BACKGROUND, new Runnable() {
            @Override
            public void run() {
                flushNow(false);
            }
        });
    }

    public void stop() {
        settings.cancel();
        settings.release();
    }

    private void resetFlags() {
        this.inProgress = false;
        this.pendingRetry = false;
    }

    /**
     * Later flushes depend on this call, because the callback registered here is what Controller2
     * invokes.
     */
    public void start() {
        this.settings.setCallback(this.callback);
        this.settings.schedule();
    }

    /**
     * Skips storage. The event goes straight to EventsApiClient, wrapped in an UploadTask2 that
     * tallies the outcome in its own TokenCounts builder.
     */
    public void sendRealtime(EventRecord event, RequestOptions options) {
        final TokenCounts.Builder ctx = new TokenCounts.Builder();
        StoreObserver listener = options.getObserver();
        SignalObserver inner = new UploadTask2(ctx, event, listener, options);

        SingletonSource req = new SingletonSource(event, inner);
        sender.addRealtimeEvent(req, options.isForced());
    }

    public void store(final EventRecord event, RequestOptions options) {
        // The event is dropped unless collection is enabled or the options force it.
        if (isUploadEnabled() || options.isForced()) {
            storage.processItemAsync(event, new AsyncDataStore.BooleanCallback() {
                @Override
                public void onResult(boolean count) {
                    // A false result triggers a flush flagged as forced, which sets pendingRetry
                    // for the current or next run.
                    if (!count) {
                        eventBus.scheduleTask(getTag(), ExecutorHolder.BACKGROUND, new Runnable() {
                            @Override
                            public void run() {
                                flushNow(true);
                            }
                        });
                    }
                }
            });
        }
    }

    public void remove(final List<String> ids) {
        this.storage.removeIdsAsync(ids);
    }

    /**
     * Returns true only to the caller that starts a run. The request is ORed into pendingRetry
     * even when the call is rejected, so a forced request during an active run still marks that
     * run.
     */
    private boolean markPending(boolean forceFlush) {
        pendingRetry |= forceFlush;

        if (!inProgress) {
            inProgress = true;
            return true;
        } else {
            return false;
        }
    }

    private void flushNow(boolean forceFlush) {
        if (!markPending(forceFlush)) {
            return;
        }

        final TokenCounts.Builder ctx = new TokenCounts.Builder();

        storage.loadAllAsync(new AsyncDataStore.RecordsCallback() {
            @Override
            public void onItemsLoaded(List<EventRecord> list) {}

            @Override
            public void onAllLoaded(final List<TimedValue> list) {
                // With nothing stored, the run reports success and releases the flags without
                // sending anything.
                if (list == null || list.isEmpty()) {
                    eventBus.scheduleTask(getTag(), ExecutorHolder.BACKGROUND, new Runnable() {
                        @Override
                        public void run() {
                            settings.onSuccess();
                            resetFlags();
                        }
                    });
                } else {
                    eventBus.scheduleTask(getTag(), ExecutorHolder.BACKGROUND, new Runnable() {
                        @Override
                        public void run() {
                            sendNext(batchBySize(list), ctx);
                        }
                    });
                }
            }
        });
    }

    // Groups ids into batches, starting a new one when capping is on and the limit would be exceeded.
    private LinkedList<List<String>> batchBySize(List<TimedValue> serialized) {
        List<String> batch = new ArrayList<>();
        LinkedList<List<String>> batches = new LinkedList<>();

        long currentBatchSize = 0;
        for (TimedValue value : serialized) {
            // Each entry's getTimestamp() value is treated as its size. With a limit of 1000 and
            // sizes 600, 500, 300, the batches are [600]; then 600 + 500 exceeds the limit, so a
            // new batch starts: [500, 300].
            if (shouldCap() && ((value.getTimestamp() + currentBatchSize) > getMaxBatchBytes())) {
                batches.add(batch);
                batch = new ArrayList<>();

                currentBatchSize = 0;
            }

            currentBatchSize += value.getTimestamp();
            batch.add(value.getValue());
        }

        // The last batch is always added. If the first entry alone exceeds the limit, an empty
        // batch is added before it.
        batches.add(batch);
        return batches;
    }

    /**
     * Steps through the list by recursion through the observer, and pop consumes the list in
     * place. An empty list ends the run as a success and dispatches the tallies.
     */
    private void sendNext(final LinkedList<List<String>> batches, final TokenCounts.Builder counts) {
        if (batches.isEmpty()) {
            settings.onSuccess();
            resetFlags();
            onComplete(counts);

            return;
        }

        try {
            final List<String> batch = batches.pop();

            sendBatch(batch, counts, new SignalObserver() {
                @Override
                public void onComplete() {
                    // Ids are deleted only after the batch was accepted, so a failed batch stays
                    // stored unless onFailure clears the store.
                    storage.deleteByIdsAsync(batch);

                    sendNext(batches, counts);
                }

                @Override
                public void onSignal(ApiException error) {
                    onFailure(error, counts);
                }
            });
        } catch (Throwable t) {
            onFailure(new ApiException(t), counts);
        }
    }

    /**
     * Reloads the full records by id. BatchCallback turns them into one bulk request.
     */
    private void sendBatch(final List<String> batch, final TokenCounts.Builder counts, SignalObserver listener) {
        storage.loadByIdsAsync(batch, new BatchCallback(listener, counts));
    }

    public class BatchCallback implements AsyncDataStore.RecordsCallback {
        private final TokenCounts.Builder counts;
        private final SignalObserver listener;

        BatchCallback(SignalObserver listener, TokenCounts.Builder counts) {
            this.listener = listener;
            this.counts = counts;
        }

        public class BatchSuccessTask implements Runnable {
            public final BatchResultHandler handler;

            BatchSuccessTask(BatchResultHandler handler) {
                this.handler = handler;
            }

            @Override
            public void run() {
                // On success, every record loaded for the batch is counted as primary.
                counts.addPrimaryAll(handler.items);

                if (listener != null) {
                    listener.onComplete();
                }
            }
        }

        public class BatchFailureTask implements Runnable {
            public final BatchResultHandler handler;
            public final ApiException error;

            BatchFailureTask(BatchResultHandler handler, ApiException error) {
                this.handler = handler;
                this.error = error;
            }

            @Override
            public void run() {
                counts.addSecondaryAll(handler.items);

                counts.setError(this.error);

                if (listener != null) {
                    listener.onSignal(this.error);
                }
            }
        }

        /**
         * If none of the batch's ids load, the batch counts as completed, so its ids are deleted
         * and sendNext continues.
         */
        public class BatchEmptyHandler implements Runnable {
            BatchEmptyHandler() {}

            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete();
                }
            }
        }

        @Override
        public void onAllLoaded(List<TimedValue> list) {}

        @Override
        public void onItemsLoaded(final List<EventRecord> list) {
            if (list != null && !list.isEmpty()) {
                BatchSender.this.sender.addBulkEvent(new ItemBundle(list, new BatchResultHandler(list)));
            } else {
                eventBus.scheduleTask(getTag(), ExecutorHolder.BACKGROUND, new BatchEmptyHandler());
            }
        }

        /**
         * Moves the bulk request's outcome onto the background executor before counts or the
         * listener are touched.
         */
        public class BatchResultHandler implements SignalObserver {
            public final List items;

            BatchResultHandler(List items) {
                this.items = items;
            }

            @Override
            public void onComplete() {
                eventBus.scheduleTask(getTag(), ExecutorHolder.BACKGROUND, new BatchSuccessTask(this));
            }

            @Override
            public void onSignal(final ApiException error) {
                eventBus.scheduleTask(getTag(), ExecutorHolder.BACKGROUND, new BatchFailureTask(this, error));
            }
        }
    }

    /**
     * Ends the run and abandons any remaining batches. The controller is told, the flags are
     * reset, and the tallies are dispatched with the error attached.
     */
    private void onFailure(ApiException error, TokenCounts.Builder counts) {
        if (this.pendingRetry) {
            this.storage.clearAsync();
        }

        settings.onFailure(error);
        resetFlags();
        counts.setError(error);
        onComplete(counts);
    }

    private void onComplete(TokenCounts.Builder counts) {
        // Nothing is dispatched when the builder recorded no outcome.
        TokenCounts result = counts.build();

        if (!result.isEmpty()) {
            eventBus.dispatch(result);
        }
    }

    public static class Builder {
        private Context context;
        private EventsApiClient executor;
        private AsyncDataStore repository;
        private Controller2 state;
        private SdkConfig settings;
        private EventDispatcher2 dispatcher;

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withExecutor(EventsApiClient executor) {
            this.executor = executor;
            return this;
        }

        public Builder withRepository(AsyncDataStore repository) {
            this.repository = repository;
            return this;
        }

        public Builder withState(Controller2 state) {
            this.state = state;
            return this;
        }

        public Builder withSettings(SdkConfig settings) {
            this.settings = settings;
            return this;
        }

        public Builder withDispatcher(EventDispatcher2 dispatcher) {
            this.dispatcher = dispatcher;
            return this;
        }

        public BatchSender build() {
            SdkUtils.requireNonNull(context);
            SdkUtils.requireNonNull(executor);
            SdkUtils.requireNonNull(repository);
            SdkUtils.requireNonNull(state);
            SdkUtils.requireNonNull(settings);
            SdkUtils.requireNonNull(dispatcher);

            return new BatchSender(this);
        }
    }

    /**
     * Outcome observer for a single real-time event. Each result tallies and dispatches that one
     * event on its own.
     */
    public class UploadTask2 implements SignalObserver {
        private final StoreObserver observer;
        private final RequestOptions options;
        private final TokenCounts.Builder counts;
        public final EventRecord event;

        UploadTask2(TokenCounts.Builder counts, EventRecord event, StoreObserver observer, RequestOptions options) {
            this.counts = counts;
            this.event = event;
            this.observer = observer;
            this.options = options;
        }

        public class UploadSuccessTask implements Runnable {
            public final UploadTask2 task;

            UploadSuccessTask(UploadTask2 task) {
                this.task = task;
            }

            @Override
            public void run() {
                this.task.counts.addPrimary(this.task.event);
                BatchSender.this.onComplete(this.task.counts);
            }
        }

        @Override
        public void onComplete() {
            // The external observer is notified on the calling thread, possibly before the
            // scheduled tally task runs.
            eventBus.scheduleTask(getTag(), ExecutorHolder.BACKGROUND, new UploadSuccessTask(this));
            if (this.observer != null) {
                this.observer.onCleared();
            }
        }

        public class UploadFailureTask implements Runnable {
            public final UploadTask2 task;
            public final ApiException error;

            UploadFailureTask(UploadTask2 task, ApiException error) {
                this.task = task;
                this.error = error;
            }

            @Override
            public void run() {
                // A retryable failure goes back through store(). That call is itself skipped when
                // collection is disabled and the options do not force it.
                if (this.task.options.isRetryable()) {
                    store(this.task.event, this.task.options);
                }

                this.task.counts.addSecondary(this.task.event);
                this.task.counts.setError(error);

                BatchSender.this.onComplete(this.task.counts);
            }
        }

        @Override
        public void onSignal(ApiException error) {
            eventBus.scheduleTask(getTag(), ExecutorHolder.BACKGROUND, new UploadFailureTask(this, error));
            if (this.observer != null) {
                this.observer.onEvent(error);
            }
        }
    }
}
