package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.LinkedBlockingQueue;

// Maps each event type to the listeners registered for it. To add a listener,
// the current queue for the event type (if present) is fetched, extended and
// stored back into the map.
//
// Different threads may be working on this map / one of these queues at the same time.

class EventDispatcher2 {

    private final ConcurrentHashMap<String, LinkedBlockingQueue<EventListener>> listenersByType;

    EventDispatcher2() {
        this.listenersByType = new ConcurrentHashMap<>();
    }

    /**
     * Keys are never removed from the map, so an emptied queue stays mapped. The put stores the
     * same queue back.
     */
    void removeListener(String eventType, EventListener listener) {
        if (listenersByType.containsKey(eventType)) {
            LinkedBlockingQueue<EventListener> listeners = listenersByType.get(eventType);
            listeners.remove(listener);
            listenersByType.put(eventType, listeners);
        }
    }

    /**
     * A listener already present (by equals) is not added twice. A null listener makes
     * LinkedBlockingQueue.add throw.
     */
    void addListener(String eventType, EventListener listener) {
        LinkedBlockingQueue<EventListener> listeners;
        listeners = listenersByType.get(eventType);
        if (listeners == null) {
            LinkedBlockingQueue<EventListener> created = new LinkedBlockingQueue<>();
            listeners = listenersByType.putIfAbsent(eventType, created);
            if (listeners == null) {
                listeners = created;
            }
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            listenersByType.put(eventType, listeners);
        }
    }

    void dispatch(BaseIxtelinEvent event) {
        // A null event type makes ConcurrentHashMap.containsKey throw.
        String eventType = event.getEventType();

        if (listenersByType.containsKey(eventType)) {
            LinkedBlockingQueue<EventListener> listeners = listenersByType.get(eventType);
            if (listeners != null) {
                // Iteration is weakly consistent, so concurrent adds or removes never raise
                // ConcurrentModificationException. Listeners run in registration order.
                for (EventListener eventListener : listeners) {
                    try {
                        // Exceptions are swallowed so that one failing listener does not stop the
                        // others.
                        eventListener.onEvent(event);
                    } catch (Exception e) {

                    }
                }
            }
        }
    }
}
