/*
 * Returns a DeviceInfo2 each time get is called, with no arguments.
 */
package com.alvotia.core;

public interface ResultProvider {
  DeviceInfo2 get();
}
