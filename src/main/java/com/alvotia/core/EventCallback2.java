/*
 * Single-method callback that receives a Marker result together with a SortedEntryMap error
 * response.
 */
package com.alvotia.core;

public interface EventCallback2 {
    void onResult(Marker result, SortedEntryMap errorResponse);
}
