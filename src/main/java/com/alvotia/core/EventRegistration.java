/*
 * Binds a listener for one Marker subtype to its owning module and a name; all three values are
 * fixed in the constructor and exposed only through getters, so a registration never changes after
 * it is made.
 */
package com.alvotia.core;

public class EventRegistration<EventType extends Marker>  {
    private final Module owner;
    private final String name;
    private final ResultListener2<EventType> listener;

    public EventRegistration(Module owner, String name, ResultListener2<EventType> listener) {
        this.owner = owner;
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public Module getOwner() {
        return owner;
    }

    public ResultListener2<EventType> getListener() {
        return listener;
    }
}
