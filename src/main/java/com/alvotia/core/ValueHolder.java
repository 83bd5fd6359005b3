/*
 * Wraps a single TimeRange and delegates equality and hashing to it; two holders with null values
 * are equal.
 */
package com.alvotia.core;

public class ValueHolder implements Marker {
  private TimeRange wrapped;

  public ValueHolder(TimeRange wrapped) {
    this.wrapped = wrapped;
  }

  public TimeRange getWrapped() {
    return wrapped;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ValueHolder that = (ValueHolder) o;

    return wrapped != null ? wrapped.equals(that.wrapped) : that.wrapped == null;
  }

  @Override
  public int hashCode() {
    return wrapped != null ? wrapped.hashCode() : 0;
  }

  @Override
  public String toString() {
    // Uses Object's format, the class name plus the hex of hashCode. Here that hash is the wrapped
    // value's hash, or 0 when it is null.
    return super.toString();
  }
}
