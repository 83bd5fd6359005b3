/*
 * Contract for an object holding one int that can be read and replaced.
 */
package com.alvotia.core;

public interface IntValueHolder {
  int getValue();

  void setValue(int value);
}
