/*
 * Runs events and tasks on a fixed pool of two BackgroundThread workers plus optional exclusive
 * threads, one per name. Handler registrations live in a map from event class to a set of
 * registrations, and every read and write of that map happens inside a runnable posted to the
 * first pool thread. Dispatching looks up the registrations for the event's exact class and posts
 * each listener call to the thread that getChannel picks for the registration's name. A throwable
 * from a listener, command or scheduled task is caught and dispatched again as an ExceptionEvent.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EventBus implements EventDispatcher2, Thread.UncaughtExceptionHandler {
    private static final int THREAD_COUNT = 2;
    public static final String TAG = LogTags.getTag(EventBus.class);
    private ErrorReporter errorReporter;
    /**
     * Next round-robin slot for names not seen before. It only grows and is reduced modulo
     * THREAD_COUNT when used.
     */
    private int nextThreadIndex;
    private final BackgroundThread primaryThread;
    public final BackgroundThread[] threads;
    /**
     * Names that were given a dedicated thread. getChannel checks this map before
     * threadAssignments.
     */
    public final ConcurrentHashMap<String, BackgroundThread> exclusiveThreads;
    public final ConcurrentHashMap<String, Integer> threadAssignments;
    public final Map<Class<? extends Marker>, Set<EventRegistration>> handlers;

    /**
     * Static forwarders to the private helpers, called from the anonymous runnables below.
     */
    public static Runnable wrapEvent(EventBus bus, ResultListener2 listener, Module module, Marker event) {
        return bus.eventRunnable(listener, module, event);
    }

    public static BackgroundThread threadForEvent(EventBus bus, EventRegistration q) {
        return bus.channelFor(q);
    }

    public static Runnable wrapCommand(EventBus bus, TypedHandler typedHandler, Module module, Marker2 command) {
        return bus.commandRunnable(typedHandler, module, command);
    }

    @Override
    public synchronized void start() {
        for (BackgroundThread thread : this.threads) {
            thread.start();
        }
        for (BackgroundThread thread : this.exclusiveThreads.values()) {
            thread.start();
        }
    }

    @Override
    public void stop() {
        for (BackgroundThread thread : this.threads) {
            thread.stop();
        }
        for (BackgroundThread thread : this.exclusiveThreads.values()) {
            thread.stop();
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        // When no reporter is registered, uncaught errors are dropped.
        if (this.errorReporter != null) {
            this.errorReporter.report(TAG, th);
        }
    }

    public EventBus(Context context) {
        AppContext.setContext(context);
        this.threads = new BackgroundThread[THREAD_COUNT];
        for (int i = 0; i < THREAD_COUNT; i++) {
            this.threads[i] = new BackgroundThread("EventStreamThread" + i, this);
        }
        BackgroundThread[] backgroundThreadArr = this.threads;
        // The first pool thread doubles as the bookkeeping thread, so it also runs the tasks of
        // every name whose assigned index is even.
        this.primaryThread = backgroundThreadArr[0];
        this.exclusiveThreads = new ConcurrentHashMap<>();
        this.threadAssignments = new ConcurrentHashMap<>();
        this.nextThreadIndex = 0;
        this.handlers = new HashMap<>();
    }

    @Override
    public void register(ErrorReporter errorReporter2) {
        this.errorReporter = errorReporter2;
    }

    @Override
    public void registerHandler(final Class<? extends Marker> cls, final EventRegistration q) {
        // The change takes effect only when this runnable runs, so the new handler misses any
        // dispatch whose lookup already ran on that thread.
        this.primaryThread.post(new Runnable() {
            @Override
            public void run() {
                Set set = EventBus.this.handlers.get(cls);
                if (set == null) {
                    set = new HashSet();
                    EventBus.this.handlers.put(cls, set);
                }
                set.add(q);
            }
        });
    }

    @Override
    public void unregisterHandler(final Class<? extends Marker> cls, final EventRegistration q) {
        this.primaryThread.post(new Runnable() {
            @Override
            public void run() {
                Collection collection = EventBus.this.handlers.get(cls);
                if (collection != null) {
                    collection.remove(q);
                    // Removing empty sets keeps containsKey in the dispatch methods a reliable
                    // test for having handlers.
                    if (collection.isEmpty()) {
                        EventBus.this.handlers.remove(cls);
                    }
                }
            }
        });
    }

    @Override
    public void dispatch(final Marker event) {
        this.primaryThread.post(new Runnable() {
            @Override
            public void run() {
                // Matching uses the event's exact runtime class, so handlers registered for a
                // superclass or an interface are not called.
                Class cls = event.getClass();
                if (EventBus.this.handlers.containsKey(cls)) {
                    for (EventRegistration q : EventBus.this.handlers.get(cls)) {
                        // Each handler's call is posted on its own to that handler's channel, so
                        // handlers of one event can run at the same time on different threads.
                        EventBus.threadForEvent(EventBus.this, q).post(EventBus.wrapEvent(EventBus.this, q.getListener(), q.getOwner(), event));
                    }
                }
            }
        });
    }

    @Override
    public void unregister(String str) {
        // Creates and starts a dedicated thread for the name on the first call only; later calls
        // with the same name do nothing. From then on, getChannel sends that name to this thread
        // instead of the shared pool.
        if (!this.exclusiveThreads.containsKey(str)) {
            BackgroundThread thread = new BackgroundThread("EventStreamExclusiveThread", this);
            thread.start();
            this.exclusiveThreads.put(str, thread);
        }
    }

    @Override
    public void dispatchTo(final Marker event, final Collection<? extends EventRegistration> collection) {
        this.primaryThread.post(new Runnable() {
            @Override
            public void run() {
                // Takes the union of the given registrations and those registered for the event's
                // class. A registration found in both is called once, as judged by its equals and
                // hashCode.
                HashSet<EventRegistration> hashSet = new HashSet<>(collection);
                Class cls = event.getClass();
                if (EventBus.this.handlers.containsKey(cls)) {
                    hashSet.addAll(EventBus.this.handlers.get(cls));
                }
                for (EventRegistration q : hashSet) {
                    EventBus.threadForEvent(EventBus.this, q).post(EventBus.wrapEvent(EventBus.this, q.getListener(), q.getOwner(), event));
                }
            }
        });
    }

    @Override
    public void registerAll(final Marker2 marker2, final Collection<? extends EventRegistration> collection) {
        this.primaryThread.post(new Runnable() {
            @Override
            public void run() {
                // Delivers the command only to the given registrations, without consulting the
                // handler map, and skips null entries. Each listener must be a TypedHandler, or
                // the cast fails.
                for (EventRegistration q : collection) {
                    if (q != null) {
                        EventBus.threadForEvent(EventBus.this, q).post(EventBus.wrapCommand(EventBus.this, (TypedHandler) q.getListener(), q.getOwner(), marker2));
                    }
                }
            }
        });
    }

    @Override
    public void scheduleTask(String str, final Module module, final Runnable runnable) {
        getChannel(str).post(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Throwable th) {
                    // The failure becomes an ExceptionEvent carrying the worker thread, the
                    // throwable and the module, and it reaches the handlers registered for
                    // ExceptionEvent.
                    EventBus.this.dispatch(new ExceptionEvent(Thread.currentThread(), th, module));
                }
            }
        });
    }

    @Override
    public BackgroundThread getChannel(String str) {
        if (this.exclusiveThreads.containsKey(str)) {
            return this.exclusiveThreads.get(str);
        }
        if (this.threadAssignments.containsKey(str)) {
            // A remembered index is reduced modulo the pool size, so a name gets the same thread
            // on every call.
            return this.threads[this.threadAssignments.get(str).intValue() % THREAD_COUNT];
        }
        // New channels are spread round-robin over the shared threads.
        this.threadAssignments.put(str, Integer.valueOf(this.nextThreadIndex));
        BackgroundThread[] backgroundThreadArr = this.threads;
        int i = this.nextThreadIndex;
        this.nextThreadIndex = i + 1;
        // Example: the first new name gets index 0 and threads[0], the second gets index 1 and
        // threads[1], and the third gets index 2 and threads[0] again.
        return backgroundThreadArr[i % THREAD_COUNT];
    }

    private BackgroundThread channelFor(EventRegistration q) {
        return getChannel(q.getName());
    }

    private <T extends Marker, U extends Marker2> Runnable commandRunnable(final TypedHandler<T, U> typedHandler, final Module module, final U command) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    // Catching Throwable means nothing the handler throws, Errors included, leaves
                    // this runnable.
                    typedHandler.handle(command);
                } catch (Throwable th) {
                    EventBus.this.dispatch(new ExceptionEvent(Thread.currentThread(), th, module));
                }
            }
        };
    }

    private <T extends Marker> Runnable eventRunnable(final ResultListener2<T> v, final Module module, final T event) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    v.onResult(event);
                } catch (Throwable th) {
                    EventBus.this.dispatch(new ExceptionEvent(Thread.currentThread(), th, module));
                }
            }
        };
    }
}
