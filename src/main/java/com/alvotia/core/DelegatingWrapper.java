/*
 * Wraps one TrackedEvent and gives the wrapper value equality: two wrappers are equal, and hash
 * alike, when their delegates are equal or both null, while toString keeps the plain Object form.
 */
package com.alvotia.core;

public class DelegatingWrapper implements Marker {
    private TrackedEvent delegate;

    public DelegatingWrapper(TrackedEvent delegate) {
        this.delegate = delegate;
    }

    public TrackedEvent getDelegate() {
        return delegate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so an instance of a subclass never equals a plain
        // wrapper.
        if (o != null && getClass() == o.getClass()) {
            DelegatingWrapper wrapper = ((DelegatingWrapper) (o));
            return delegate != null ? delegate.equals(wrapper.delegate) : wrapper.delegate == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return delegate != null ? delegate.hashCode() : 0;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
