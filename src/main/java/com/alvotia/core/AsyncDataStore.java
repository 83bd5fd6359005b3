package com.alvotia.core;

import java.util.List;

/**
 * Wrapper for {@link ItemStore} that runs its operations on a background pool.
 *
 */
public class AsyncDataStore {
    /**
     * Set on every task submitted by this store; build requires it.
     */
    private final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

    public ItemStore storage;

    /**
     * Takes the builder's values as they are; only Builder.build checks them for null.
     */
    public AsyncDataStore(Builder builder) {
        this.storage = builder.storage;
        this.uncaughtExceptionHandler = builder.uncaughtExceptionHandler;
    }

    /**
     * Adds an item asynchronously. The callback, if any, receives {@code true} when exactly one row was
     * affected and {@code false} otherwise or on error.
     *
     * @param item The item to add.
     */
    public void processItemAsync(final EventRecord item, final BooleanCallback dataCallback) {
        // The callback runs inside the task, so it is invoked from the background pool's thread,
        // not the caller's.
        TaskRunner.builder()
            .withExecutor(ThreadPools.getBackgroundPool())
            .withTask(new VoidTask() {
                @Override public void runTask() {
                    int items = storage.add(item);

                    // Any row count other than one, including zero, reports failure.
                    if (dataCallback != null) dataCallback.onResult(items == 1);
                }
            })
            .withErrorHandler(new ErrorHandler() {
                // Errors report false rather than propagating, so a caller waiting on the callback
                // still gets an answer.
                @Override public void handle(Throwable throwable) {
                    if (dataCallback != null) dataCallback.onResult(false);
                }
            })
            .withUncaughtExceptionHandler(uncaughtExceptionHandler)
            .completeEmpty();
    }

    /**
     * Marks the items with the given IDs asynchronously, without notifying the client.
     *
     * @param detailIds A list of item IDs.
     */
    public void removeIdsAsync(final List<String> detailIds) {
        // No error handler and no callback, so the caller cannot learn whether marking succeeded.
        TaskRunner.builder()
            .withExecutor(ThreadPools.getBackgroundPool())
            .withTask(new VoidTask() {
                // Marks the rows as sent instead of deleting them; deleteByIdsAsync is the
                // deleting variant.
                @Override public void runTask() {storage.markSent(detailIds);}
            })
            .withUncaughtExceptionHandler(uncaughtExceptionHandler)
            .completeEmpty();
    }

    /**
     * Loads the pending items asynchronously.
     *
     * @param dataCallback Receives the loaded items, or {@code null} on error.
     */
    public void loadAllAsync(final RecordsCallback dataCallback) {
        TaskRunner.builder()
            .withExecutor(ThreadPools.getBackgroundPool())
            .withTask(new VoidTask() {
                @Override public void runTask() {
                    List<TimedValue> events = storage.getPending();
                    if (dataCallback != null) dataCallback.onAllLoaded(events);
                }
            })
            .withErrorHandler(new ErrorHandler() {
                @Override public void handle(Throwable throwable) {
                    // Null here marks an error; a successful load passes whatever getPending
                    // returned.
                    if (dataCallback != null) dataCallback.onAllLoaded(null);
                }
            })
            .withUncaughtExceptionHandler(uncaughtExceptionHandler)
            .completeEmpty();
    }

    /**
     * Gets all items with the specified keys.
     *
     * @param detailIds Keys that will be looked up.
     * @param dataCallback  Receives the objects associated with the IDs, or {@code null} on error.
     */
    public void loadByIdsAsync(final List<String> detailIds, final RecordsCallback dataCallback) {
        TaskRunner.builder()
            .withExecutor(ThreadPools.getBackgroundPool())
            .withTask(new VoidTask() {
                @Override public void runTask() {
                    List<EventRecord> events = storage.getByKeys(detailIds);
                    if (dataCallback != null) dataCallback.onItemsLoaded(events);
                }
            })
            .withErrorHandler(new ErrorHandler() {
                @Override public void handle(Throwable throwable) {
                    // Same error convention as loadAllAsync: null, not an empty list.
                    if (dataCallback != null) dataCallback.onItemsLoaded(null);
                }
            })
            .withUncaughtExceptionHandler(uncaughtExceptionHandler)
            .completeEmpty();
    }

    /**
     * Removes all items from the storage object. Occurs asynchronously.
     */
    public void clearAsync() {
        // Completion and errors are not reported to the caller.
        TaskRunner.builder()
            .withExecutor(ThreadPools.getBackgroundPool())
            .withTask(new VoidTask() {@Override public void runTask() {storage.clear();}})
            .withUncaughtExceptionHandler(uncaughtExceptionHandler)
            .completeEmpty();
    }

    /**
     * Removes the items with the specified IDs. Asynchronous.
     *
     * @param ids A collection of items identified by their unique IDs.
     */
    public void deleteByIdsAsync(final List<String> ids) {
        TaskRunner.builder()
            .withExecutor(ThreadPools.getBackgroundPool())
            .withTask(new VoidTask() {@Override public void runTask() {storage.remove(ids);}})
            .withUncaughtExceptionHandler(uncaughtExceptionHandler)
            .completeEmpty();
    }

    public static class Builder {
        private ItemStore storage;
        private Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

        public Builder setStorage(ItemStore storage) {
            this.storage = storage;
            return this;
        }

        public Builder setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
            this.uncaughtExceptionHandler = uncaughtExceptionHandler;
            return this;
        }

        /**
         * Every operation uses both values, so both are checked here at construction instead of
         * when a background task first uses them.
         */
        public AsyncDataStore build() {
          SdkUtils.requireNonNull(storage);
          SdkUtils.requireNonNull(uncaughtExceptionHandler);

          return new AsyncDataStore(this);
        }
    }

    public interface BooleanCallback {
        /**
         * Callback used for storage operations if the client needs to know if the operation was successful.
         *
         * @param result {@code true} if the operation was successful, {@code false} if not.
         */
        public void onResult(boolean result);
    }

    /**
     * Defines an object listener for data-related callbacks.
     */
    public interface RecordsCallback {
        /**
         * Triggered when the pending items have been loaded.
         *
         * @param records The loaded items, or {@code null} on error.
         */
        public void onAllLoaded(List<TimedValue> records);

        /**
         * Triggered when the items with the requested IDs were loaded.
         *
         * @param records The loaded items, or {@code null} on error.
         */
        public void onItemsLoaded(List<EventRecord> records);
    }
}
