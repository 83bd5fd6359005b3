package com.alvotia.core;

/** One entry of the raw event and cell-scan lists of a device profile. */
public class KeyedCount {
}
