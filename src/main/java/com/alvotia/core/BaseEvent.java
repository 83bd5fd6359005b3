/*
 * Abstract BaseEvent2 subclass that reports the name "location" unless a subclass overrides
 * getName.
 */
package com.alvotia.core;

public abstract class BaseEvent extends BaseEvent2 {

    public BaseEvent(BaseBuilder builder) {
        super(builder);
    }

    @Override
    public String getName() {
        return "location";
    }
}
