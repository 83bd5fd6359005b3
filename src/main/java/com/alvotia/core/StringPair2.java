/*
 * Immutable pair of two strings, either of which may be null; equals and hashCode treat null
 * fields as matching only null.
 */
package com.alvotia.core;

public class StringPair2 {
  private final String first;
  private final String second;

  public StringPair2(String first, String second) {
    this.first = first;
    this.second = second;
  }

  // accessors
  public String getFirst() {
    return first;
  }

  public String getSecond() {
    return second;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    StringPair2 that = (StringPair2) o;

    if (first != null ? !first.equals(that.first) : that.first != null)
      return false;
    return second != null ? second.equals(that.second) : that.second == null;
  }

  @Override
  public int hashCode() {
    int result = first != null ? first.hashCode() : 0;
    // Combines the two field hashes with the multiplier 31, counting null as 0, so equal pairs
    // always hash the same.
    result = 31 * result + (second != null ? second.hashCode() : 0);
    return result;
  }

  /**
   * Returns Object's default class-and-hash string, not the two values.
   */
  @Override public String toString() {
    return super.toString();
  }
}
