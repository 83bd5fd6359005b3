package com.alvotia.core;

/**
 * Wraps one listener. Equality and hash follow the wrapped listener, and a null listener is
 * handled too.
 */
public class ValueHolder2 implements Marker {
    private Listener<EventBatch2> value;

    /**
     * This is the only way to create an instance, because the constructor is private.
     */
    public static ValueHolder2 of(Listener<EventBatch2> value) {
        return new ValueHolder2(value);
    }

    private ValueHolder2(Listener<EventBatch2> value) {
        this.value = value;
    }

    public Listener<EventBatch2> getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValueHolder2 that = (ValueHolder2) o;

        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
