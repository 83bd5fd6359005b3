/*
 * Runs a controller through a small integer state machine driven by events on an EventDispatcher2.
 * unregisterListeners registers the five lifecycle handlers and sets STATE_STOPPED. start3 removes
 * them, sets STATE_STARTING and dispatches an EmptyEvent. No handler does work on the dispatching
 * call: each schedules a Runnable under the component's simple class name, and that Runnable
 * changes state or calls a subclass hook. The dispatch helpers drop outgoing messages while the
 * state is suspended or active. Throwables are reported as ExceptionEvents.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collection;

/**
 * Base class for controllers that react to lifecycle events dispatched through the event bus.
 */
public abstract class BaseController implements Thread.UncaughtExceptionHandler {

    /**
     * These states are plain ints held in state. isRunning counts STATE_READY, STATE_STOPPED and
     * STATE_SUSPENDED as running, so only STATE_CREATED, STATE_ACTIVE and STATE_STARTING are not.
     */
    public static final int STATE_CREATED = 0x0;
    public static final int STATE_STOPPED = 0x1;
    public static final int STATE_READY = 0x2;
    public static final int STATE_ACTIVE = 0x3;
    public static final int STATE_STARTING = 0x4;
    private static final int STATE_SUSPENDED = 0x5;

    public EventDispatcher2 eventBus;
    public int state;
    public Listener<StartEvent2> startHandler;
    public Listener<ActiveEvent> activeHandler;
    public Listener<SuspendEvent> suspendHandler;
    private final Listener<PauseEvent> pauseHandler;
    private final Listener<UpdateEvent> updateHandler;

    public BaseController(EventDispatcher2 eventBus) {
        this.eventBus = eventBus;
        this.state = STATE_CREATED;
        // On StartEvent2 the scheduled task sets STATE_READY before calling onStop, so onStop
        // already sees a running state, and it dispatches a NullObserver afterwards.
        this.startHandler = new Listener<StartEvent2>(new AbstractEventHandler<StartEvent2>(this) {
            @Override
            public void handle(StartEvent2 startEvent) {
                eventBus.scheduleTask(getComponentName(), LogLevel3.DEFAULT_LEVEL, new Runnable() {
                    @Override
                    public void run() {
                        state = STATE_READY;
                        onStop();
                        eventBus.dispatch(new NullObserver());
                    }
                });
            }
        });

        this.activeHandler = new Listener<ActiveEvent>(new AbstractEventHandler<ActiveEvent>(this) {
            @Override
            public void handle(ActiveEvent activeEvent) {
                eventBus.scheduleTask(getComponentName(), LogLevel3.DEFAULT_LEVEL, new Runnable() {
                    @Override
                    public void run() {
                        // stop is called before the state becomes STATE_ACTIVE. A subclass stop
                        // that calls start3 sets STATE_STARTING, which the next line then
                        // overwrites with STATE_ACTIVE, and from then on the dispatch helpers drop
                        // messages.
                        BaseController.this.stop();
                        state = STATE_ACTIVE;
                    }
                });
            }
        });

        // PauseEvent and UpdateEvent only forward to onRelease and onUpdate on the scheduled task,
        // and they leave state unchanged.
        this.pauseHandler = new Listener<PauseEvent>(new AbstractEventHandler<PauseEvent>(this) {
            @Override
            public void handle(PauseEvent pauseEvent) {
                eventBus.scheduleTask(getComponentName(), LogLevel3.DEFAULT_LEVEL, new Runnable() {
                    @Override
                    public void run() {
                        onRelease();
                    }
                });
            }
        });

        this.updateHandler = new Listener<UpdateEvent>(new AbstractEventHandler<UpdateEvent>(this) {
            @Override
            public void handle(UpdateEvent updateEvent) {
                eventBus.scheduleTask(getComponentName(), LogLevel3.DEFAULT_LEVEL, new Runnable() {
                    @Override
                    public void run() {
                        onUpdate();
                    }
                });
            }
        });

        this.suspendHandler = new Listener<SuspendEvent>(new AbstractEventHandler<SuspendEvent>(this) {
            @Override
            public void handle(SuspendEvent suspendEvent) {
                eventBus.scheduleTask(getComponentName(), LogLevel3.DEFAULT_LEVEL, new Runnable() {
                    @Override
                    public void run() {
                        // Because STATE_SUSPENDED is set first, any dispatch made from
                        // onTerminated is dropped. The ReadyEvent after it still goes out because
                        // it uses eventBus.dispatch directly.
                        state = STATE_SUSPENDED;
                        onTerminated();
                        eventBus.dispatch(new ReadyEvent());
                    }
                });
            }
        });
    }

    private String getLogTag() {
        return LogTags.forClass(getComponentName());
    }

    public boolean isRunning() {
        return state == STATE_READY || state == STATE_STOPPED || state == STATE_SUSPENDED;
    }

    public boolean isStopped() {
        return state == STATE_STOPPED;
    }

    private boolean isSuspended() {
        return state == STATE_SUSPENDED;
    }

    public boolean isStarting() {
        return state == STATE_STARTING;
    }

    public boolean isActive2() {
        return state == STATE_ACTIVE;
    }

    public String getComponentName() {
        return getClass().getSimpleName();
    }

    /**
     * Sends the ExceptionEvent straight to the bus, so it goes out in every state. runSafely's
     * event instead passes through the state check in dispatch.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        eventBus.dispatch(new ExceptionEvent(
                Thread.currentThread(),
                error,
                LogLevel3.DEFAULT_LEVEL));
    }

    /**
     * Any Throwable from the runnable is caught, Errors included. It is reported through dispatch,
     * so it is silently dropped while suspended or active.
     */
    public void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (Throwable throwable) {
            dispatch(new ExceptionEvent(
                    Thread.currentThread(),
                    throwable,
                    LogLevel3.DEFAULT_LEVEL));
        }
    }

    public void post(Runnable runnable) {
        eventBus.scheduleTask(getComponentName(), LogLevel3.DEFAULT_LEVEL, runnable);
    }

    /**
     * Removes all five lifecycle handlers before setting STATE_STARTING. The EmptyEvent goes
     * directly to the bus, bypassing the state check.
     */
    public void start3() {
        eventBus.unregisterHandler(StartEvent2.class, startHandler);
        eventBus.unregisterHandler(ActiveEvent.class, activeHandler);
        eventBus.unregisterHandler(PauseEvent.class, pauseHandler);
        eventBus.unregisterHandler(UpdateEvent.class, updateHandler);
        eventBus.unregisterHandler(SuspendEvent.class, suspendHandler);
        state = STATE_STARTING;
        eventBus.dispatch(new EmptyEvent());
    }

    public void onTerminated() {
    }

    /**
     * isRunning is checked when the scheduled task runs, not when it is scheduled, so a state
     * change in between decides whether the runnable runs at all.
     */
    public void runWhenRunning(final Runnable runnable) {
        eventBus.scheduleTask(getComponentName(), LogLevel3.DEFAULT_LEVEL, new Runnable() {
            @Override
            public void run() {
                if (isRunning()) {
                    runnable.run();
                }
            }
        });
    }

    public void onUpdate() {
    }

    /**
     * Registers all five lifecycle handlers and sets STATE_STOPPED, which isRunning treats as
     * running.
     */
    public void unregisterListeners() {
        eventBus.registerHandler(StartEvent2.class, startHandler);
        eventBus.registerHandler(ActiveEvent.class, activeHandler);
        eventBus.registerHandler(PauseEvent.class, pauseHandler);
        eventBus.registerHandler(UpdateEvent.class, updateHandler);
        eventBus.registerHandler(SuspendEvent.class, suspendHandler);
        state = STATE_STOPPED;
    }

    /**
     * Messages are discarded, not queued, while the state is STATE_SUSPENDED or STATE_ACTIVE.
     */
    public void dispatch(Marker message) {
        if (!isSuspended() && !isActive2()) {
            eventBus.dispatch(message);
        }
    }

    public void dispatchAll(Marker message, Collection<? extends EventRegistration> listeners) {
        if (!isSuspended() && !isActive2()) {
            eventBus.dispatchTo(message, listeners);
        }
    }

    /**
     * The Marker2 overload goes through dispatchRequest, which sends with registerAll instead of
     * dispatchTo, under the same state check.
     */
    public void dispatchAll(Marker2 message, Collection<? extends EventRegistration> listeners) {
        dispatchRequest(message, listeners);
    }

    public void dispatchRequest(Marker2 message, Collection<? extends EventRegistration> listeners) {
        if (!isSuspended() && !isActive2()) {
            eventBus.registerAll(message, listeners);
        }
    }

    public abstract void stop();

    public abstract void onStop();

    public abstract void onRelease();

    /**
     * RetentionPolicy.SOURCE keeps this annotation out of runtime reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {
    }
}
