/*
 * Tells whether two SignalBundles are equivalent and folds a new SignalBundle into an existing
 * LocationPair.
 */
package com.alvotia.core;

public interface ItemMerger {
  boolean areEquivalent(SignalBundle oldV, SignalBundle newV);
  LocationPair merge(LocationPair oldV, SignalBundle newV);
}
