package com.alvotia.core;

/**
 * Marker implementation wrapping one ConsentSet, with equality and hashing delegated to it, so
 * wrappers of equal sets act as the same map key.
 */
public class WrappedValue implements Marker {
  private final ConsentSet value;

  public WrappedValue(ConsentSet value) {
    this.value = value;
  }

  public ConsentSet getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    WrappedValue that = (WrappedValue) o;

    // Requires a non-null value, since both equals and hashCode dereference it without a check.
    return value.equals(that.value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return super.toString();
  }
}
