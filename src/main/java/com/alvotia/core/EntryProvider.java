/*
 * Supplies a list of StateCode entries to whoever holds an implementation.
 */
package com.alvotia.core;

import java.util.List;

public interface EntryProvider {
  List<StateCode> getEntries();
}
