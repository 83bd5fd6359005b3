/*
 * Supplies a GeoInfo snapshot and a LongPair timing value.
 */
package com.alvotia.core;

public interface StatsProvider {
    GeoInfo getSnapshot();
    LongPair getTiming();
}
