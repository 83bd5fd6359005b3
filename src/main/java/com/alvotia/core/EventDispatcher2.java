package com.alvotia.core;

import java.util.Collection;

/**
 * The SDK's event bus: handlers registered by event class, events dispatched to them, and tasks
 * scheduled on the thread of a module.
 */
public interface EventDispatcher2 {
    void start();

    void stop();

    void register(ErrorReporter errorReporter);

    void registerHandler(Class<? extends Marker> cls, EventRegistration registration);

    void unregisterHandler(Class<? extends Marker> cls, EventRegistration registration);

    void dispatch(Marker event);

    void unregister(String name);

    void dispatchTo(Marker event, Collection<? extends EventRegistration> registrations);

    void registerAll(Marker2 command, Collection<? extends EventRegistration> registrations);

    void scheduleTask(String name, Module module, Runnable runnable);

    BackgroundThread getChannel(String name);
}
