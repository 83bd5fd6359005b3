/*
 * Declares a single callback method, execute, that takes no arguments and returns nothing.
 */
package com.alvotia.core;

public interface Callback4 {
  public void execute();
}
